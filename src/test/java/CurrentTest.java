/*
 * Selects the current view and checks the plotted current against the sinusoidal distribution: the
 * peak at the centre section and near zero at the ends, then the sign and scale after a
 * 1.5-wavelength, 2 mA update, and the y range of a flat curve.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The view "Plot Current Distribution": the plot and the listing follow the first view's inputs. */
class CurrentTest {

	@Test
	void currentFollowsLengthAndAmplitude() throws Exception {
		Ui.run(g -> {
			Ui.choose(g.controlPanel.ch2, 2);
			assertTrue(g.graphQ.isVisible() && g.currentScroll.isVisible());
			NewGuideGraphCanvasQ q = g.graphQ;
			// With 501 sections, index 250 sits at z = 0.
			int centre = g.state.NsectionsLarge / 2;
			assertEquals(0.0, q.x[centre], 1e-15);
			assertEquals(1.0, q.y[centre], 1e-12);
			assertTrue(q.y[0] > 0 && q.y[0] < 0.01 && q.y[q.y.length - 1] < 0.01);
			assertEquals(1.0, q.ymax, 1e-6);

			g.inputPanel.text1.setText("1.5");
			g.inputPanel.text2.setText("0.002");
			Ui.click(g.inputPanel.bupdate);
			// At 1.5 wavelengths the centre current is 0.002 × sin(1.5π) = -0.002, so the curve
			// dips below zero.
			assertEquals(-0.002, q.y[centre], 1e-12);
			assertEquals(0.002, g.state.currentMAX, 1e-6);
			assertEquals(-0.002, q.ymin, 1e-6);
			assertEquals(q.y[centre], Complex.Real(g.state.currentLarge[centre]));
			assertEquals(g.state.zposLarge[0] / g.state.wavelength, g.state.zLambda[0], 1e-12);
			g.currentPanel.rwocW.paint(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB).getGraphics());

			// A flat negative curve still gets a y range that rises.
			double[] flat = new double[q.x.length];
			java.util.Arrays.fill(flat, -1.0);
			q.setAuto();
			q.plot(q.x, flat, 1, 1, 1);
			q.drawGraph(new BufferedImage(300, 340, BufferedImage.TYPE_INT_RGB).getGraphics());
			assertTrue(q.ymax > q.ymin);
		});
	}
}
