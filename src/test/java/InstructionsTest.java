/*
 * Checks through the real window that opening the instructions view from the scan view and then
 * pressing its button brings the scan view back, with its choice index and the angle entered
 * before.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** "Instructions" opens over the view, and CLOSE brings that view back as it was. */
class InstructionsTest {

	@Test
	void closeReturnsToTheEarlierView() throws Exception {
		Ui.run(g -> {
			Ui.choose(g.controlPanel.ch2, 1);
			g.inputPanel2.text1.setText("60");
			// Storing 60 before leaving lets the last assertion show that the instructions view
			// leaves the state's angle untouched.
			Ui.click(g.inputPanel2.bupdate);
			Ui.choose(g.controlPanel.ch2, 4);
			assertTrue(g.instructions.isVisible());
			assertFalse(g.inputPanel2.isVisible() || g.sphere.isVisible());
			// Painting into an off-screen 600×340 image runs the drawing code while the view is
			// open.
			g.instructions.drawCanvas(new BufferedImage(600, 340, BufferedImage.TYPE_INT_RGB).getGraphics());

			Ui.click(g.instructions.bupdate);
			assertFalse(g.instructions.isVisible());
			assertTrue(g.inputPanel2.isVisible() && g.sphere.isVisible() && g.outputPanel.rwocField.isVisible());
			assertEquals(1, g.controlPanel.ch2.getSelectedIndex());
			assertEquals(60.0, g.state.theta_angle);
		});
	}
}
