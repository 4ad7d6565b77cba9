/*
 * Drives the antenna inputs through the running window's own panels and buttons, then checks the
 * results the state computes, which length graph the choice shows, and how the length slider and
 * the range dialog move a, a_maximum and the length table.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The view "Set Antenna Parameters", through the window's own panels. */
class AntennaParametersTest {

	@Test
	void updateShowsTheDipoleAndItsPlots() throws Exception {
		Ui.run(g -> {
			NewGuideInputPanel p = g.inputPanel;
			NewGuide_State s = g.state;
			p.text1.setText("0.5");
			p.text2.setText("1");
			p.text4.setText("1e9");
			p.text3.setText("1");
			p.text6.setText("0.001");
			Ui.click(p.bupdate);
			// At 1e9 Hz in free space the wavelength is 0.3 m; a half-wave dipole gives about 73
			// ohms and 1.64 directivity, and with sin²(kl/2) = 1 the input resistance equals the
			// radiation resistance.
			assertEquals(0.3, s.lambda, 1e-9);
			assertEquals(1.641, s.Directivity, 0.002);
			assertEquals(73.13, s.RadiationResistance, 0.05);
			assertEquals(42.5, s.RadiationReactance, 0.1);
			assertEquals(s.RadiationResistance, s.InputResistance, 1e-9);
			// 0.5 × 1² × 73.13 is about 36.6 W.
			assertEquals(36.6, s.TotalPower, 0.1);

			p.text1.setText("1");
			Ui.click(p.bupdate);
			// At one wavelength kl/2 is π, so sin²(kl/2) is zero to rounding and the input
			// resistance takes INFINITE_IMPEDANCE, 1e231.
			assertTrue(s.InputResistance > 1e230);
			assertEquals(1.0, g.graphDir.xRef);
			assertArrayEquals(s.DVector, g.graphDir.y);
		});
	}

	@Test
	void plotChoiceShowsEachCurve() throws Exception {
		Ui.run(g -> {
			GraphCanvasQ[] graphs = { g.graphDir, g.graphRadRes, g.graphRadReac, g.graphInRes, g.graphInReac };
			for (int i = 0; i < graphs.length; i++) {
				Ui.choose(g.inputPanel.ch2, i);
				for (int j = 0; j < graphs.length; j++) assertEquals(i == j, graphs[j].isVisible());
			}
			assertArrayEquals(g.state.XinVector, g.graphInReac.values);
		});
	}

	@Test
	void sliderAndRangeMoveTheLength() throws Exception {
		Ui.run(g -> {
			NewGuideInputPanel p = g.inputPanel;
			// Half the slider range gives a = 1.0 because the slider spans 0 to the default
			// a_maximum of 2.
			p.slider1.setValue(p.ScrollMax / 2);
			assertEquals(1.0, g.state.a, 1e-12);
			assertEquals("1.0", p.text1.getText());
			assertEquals(1.0, g.graphRadRes.xRef, 1e-12);

			Ui.click(p.b1);
			assertTrue(g.rangeLength.isVisible());
			assertFalse(p.isVisible());
			g.rangeLength.text1.setText("4");
			g.rangeLength.text2.setText("0");
			Ui.click(g.rangeLength.b1);
			assertEquals(4.0, g.state.a_maximum);
			assertEquals(4.0, g.state.leng[g.state.leng.length - 1], 1e-12);
			// a stays at 1.0, which is now a quarter of the new range of 0 to 4.
			assertEquals(p.ScrollMax / 4, p.slider1.getValue());
			assertTrue(p.isVisible());
			assertFalse(g.rangeLength.isVisible());

			// A maximum below a negative minimum is raised above it, and shown.
			Ui.click(p.b1);
			g.rangeLength.text1.setText("-5");
			g.rangeLength.text2.setText("-3");
			Ui.click(g.rangeLength.b1);
			assertEquals(7.0, g.state.a_maximum);
			assertEquals("7.0", g.rangeLength.text1.getText());
		});
	}

	@Test
	void unparsableTextIsTakenAsZero() throws Exception {
		Ui.run(g -> {
			g.inputPanel.text1.setText("abc");
			g.inputPanel.text4.setText("abc");
			Ui.click(g.inputPanel.bupdate);
			// Unparsable text becomes 0, and the drawing then only has to finish without throwing.
			assertEquals(0.0, g.state.a);
			assertEquals(0.0, g.state.frequency);
			BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
			g.outputPanel.rwocA.drawCanvas(image.getGraphics());
		});
	}
}
