/*
 * Drives the field-distribution view through its buttons and slider, checks that each data panel's
 * dB listing shifts with its unit choice, and, without a window, checks the symmetries of the
 * pattern arrays that ignition computes.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Panel;
import java.awt.TextArea;

import org.junit.jupiter.api.Test;

/** The view "Plot Field Distribution", and the rules its cuts and data panels rest on. */
class FieldDistributionTest {

	@Test
	void selectorsModesSliderAndDistance() throws Exception {
		Ui.run(g -> {
			Ui.choose(g.controlPanel.ch2, 3);
			ControlPanel3D c = g.panel3D;
			assertTrue(c.isVisible() && g.cutTheta.isVisible() && g.cutPhi.isVisible());
			assertArrayEquals(g.state.ethetaM, g.cutTheta.y);
			// The default distance of 10 wavelengths is 3 m, and η × 1 A × F(90°) / (2π × 3 m),
			// with F(90°) = 1, is about 20 V/m.
			assertEquals(20.0, g.cutTheta.y[90], 0.05);

			Ui.click(c.bCart3);
			assertTrue(c.show_cart3 && !c.show_spher1);
			assertArrayEquals(g.state.ephiz, g.cutPhi.y);
			Ui.click(c.bplot2);
			assertTrue(g.polarTheta.isVisible() && !g.cutTheta.isVisible());
			Ui.click(c.bCart4);
			Ui.click(c.bplot3);
			assertTrue(g.data16.isVisible() && g.data15.isVisible() && !g.data10.isVisible());
			assertFalse(g.polarTheta.isVisible());
			assertTrue(g.data16.rwoc12P.getText().contains("90\u00b0"));

			c.slider1.setValue(90);
			assertEquals(Math.PI / 2, g.state.phi, 1e-12);
			// At φ = 90° |sin φ| is 1, so hx carries the whole H magnitude.
			assertEquals(g.state.hphigenM[90], g.state.hx[90], 1e-12);

			c.text3.setText("2");
			c.bupdate.doClick();
			assertEquals(2.0, g.state.point_distance);
			assertEquals("2", g.inputPanel2.text4.getText());
			assertEquals("2.0", c.text3.getText());
		});
	}

	/** Every dB listing moves by 60 dB between its own panel's milli and micro units. */
	@Test
	void eachDbListingFollowsItsOwnPanelsUnit() throws Exception {
		Ui.run(g -> {
			g.state.phi = Math.toRadians(30);
			g.state.ignition();
			for (Panel[] pair : g.dataPanels)
				for (Panel panel : pair) {
					Choice units = null;
					TextArea db = null;
					for (Component child : panel.getComponents()) {
						if (child instanceof Choice) units = (Choice) child;
						if (child instanceof TextArea) db = (TextArea) child;
					}
					Ui.choose(units, 1);
					// A factor of 1000 in field is 20 log10(1000) = 60 dB, so a single angle is
					// enough to show the shift.
					double milli = valueAt(db, 45);
					Ui.choose(units, 2);
					assertEquals(60.0, valueAt(db, 45) - milli, 1e-6, panel.getClass().getName());
				}
		});
	}

	private static double valueAt(TextArea listing, int degrees) {
		// This takes the line index as the angle in degrees and the last word on the line as the
		// dB value.
		String[] words = listing.getText().split("\n")[degrees].trim().split("\\s+");
		return Double.parseDouble(words[words.length - 1]);
	}

	@Test
	void cutsKeepTheDipolesSymmetries() {
		NewGuide_State s = new NewGuide_State();
		s.phi = Math.toRadians(30);
		s.ignition();
		for (int i = 0; i <= 360; i++) {
			assertEquals(s.ethetaM[i], s.ethetaM[360 - i], 1e-12);
			// Because theta folds back past 180, ethetaM mirrors about 180; the phi cut at θ = 90°
			// stays constant all the way round, and hphix is that H times |sin|.
			assertEquals(s.ephiM[0], s.ephiM[i], 1e-12);
			assertEquals(s.ephiz[0], s.ephiz[i], 1e-12);
			assertEquals(s.hphiM[i] * Math.abs(Math.sin(Math.toRadians(i))), s.hphix[i], 1e-12);
			assertEquals(s.hphigenM[i] * Math.cos(Math.toRadians(30)), s.hy[i], 1e-12);
		}
		for (int i = 0; i <= 180; i++) assertEquals(s.eradM[i], s.eradM[180 - i], 1e-9 * s.eradM[0]);
		assertEquals(0.0, s.ethetaM[0], 1e-12);
		// At θ = 90° the field has no radial part in the plane, so ephix is zero and E_theta
		// matches E_z in size.
		assertEquals(0.0, s.ephix[45], 1e-9);
		assertEquals(s.ethetaM[90], s.ephiz[0], 1e-12);
	}
}
