/*
 * Checks the scan view and the near-field sum behind it. One test drives the window with an angle
 * pair and a distance. The others build NewGuide_State directly and compare the summed fields with
 * the far field, the radial part, and the mirror case about θ = 90°.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The view "Scan Fields and Power", and the near-field sum it shows. */
class ScanTest {

	@Test
	void updateScansThePoint() throws Exception {
		Ui.run(g -> {
			Ui.choose(g.controlPanel.ch2, 1);
			assertTrue(g.inputPanel2.isVisible() && g.sphere.isVisible() && g.outputPanel.rwocField.isVisible());
			assertFalse(g.outputPanel.rwocA.isVisible());
			assertTrue(g.outputPanel.isAncestorOf(g.outputPanel.c1));
			assertEquals(1, g.outputPanel.c1.getSelectedIndex());
			NewGuideInputPanel2 p = g.inputPanel2;
			p.text1.setText("90");
			p.text2.setText("45");
			p.text4.setText("10");
			Ui.click(p.bupdate);
			NewGuide_State s = g.state;
			// At θ = 90° the summed θ field equals the far field, 20 V/m at 10 m, and 20 / 0.0531
			// ≈ 377 Ω, the free-space impedance.
			assertEquals(20.0, Complex.Magnitude(s.ethetaC), 0.05);
			assertEquals(0.0, Complex.Magnitude(s.eradC), 1e-9);
			assertEquals(0.0531, Complex.Magnitude(s.hphigenC), 1e-4);
			assertEquals(20.0, Complex.Magnitude(s.EfarC), 1e-9);
			// Pfar is half of E times H: 20 × 0.0531 / 2 ≈ 0.531.
			assertEquals(0.531, s.Pfar, 0.001);

			// After the text "abc", phi_angle reads 0 while phi keeps π/4 from the earlier 45°.
			p.text2.setText("abc");
			Ui.click(p.bupdate);
			assertEquals(0.0, s.phi_angle);
			assertEquals(Math.PI / 4, s.phi);

			Ui.click(p.b2);
			assertTrue(g.rangeDistance.isVisible());
			g.rangeDistance.text1.setText("20");
			// Raising the maximum distance to 20 keeps the point at 10, so the slider sits at half
			// its range.
			Ui.click(g.rangeDistance.b1);
			assertEquals(20.0, s.distance_maximum);
			assertEquals(10.0, s.point_distance);
			assertEquals(p.ScrollMax / 2, p.slider2.getValue());
		});
	}

	private static NewGuide_State scan(double length, double distance, double theta) {
		NewGuide_State s = new NewGuide_State();
		s.a = length;
		s.point_distance = distance;
		s.theta_angle = theta;
		s.ignition();
		return s;
	}

	@Test
	void sumMeetsTheFarFieldFarAway() {
		// At 200 m the sum must match the far-field E and H within 0.2%, and the radial part must
		// stay under 1% of the θ part.
		NewGuide_State s = scan(1.25, 200, 60);
		assertEquals(Complex.Magnitude(s.EfarC), Complex.Magnitude(s.ethetaC), 0.002 * Complex.Magnitude(s.EfarC));
		assertEquals(Complex.Magnitude(s.HfarC), Complex.Magnitude(s.hphigenC), 0.002 * Complex.Magnitude(s.HfarC));
		assertTrue(Complex.Magnitude(s.eradC) < 0.01 * Complex.Magnitude(s.ethetaC));
	}

	@Test
	void nearFieldHasARadialPartAwayFromTheBroadside() {
		NewGuide_State s = scan(1.25, 2, 60);
		assertTrue(Complex.Magnitude(s.eradC) > 1.0);
		assertTrue(Math.abs(Complex.Magnitude(s.ethetaC) - Complex.Magnitude(s.EfarC)) > 1.0);
		s = scan(1.25, 2, 90);
		// At θ = 90° the radial field is zero even 2 m away.
		assertEquals(0.0, Complex.Magnitude(s.eradC), 1e-9);
	}

	@Test
	void fieldsAreMirrorSymmetricAboutTheFeed() {
		// 30° and 150° mirror each other about the feed, so both magnitudes must agree to a
		// relative 1e-9.
		NewGuide_State s = scan(1.5, 2, 30);
		double etheta = Complex.Magnitude(s.ethetaC), erad = Complex.Magnitude(s.eradC);
		s = scan(1.5, 2, 150);
		assertEquals(etheta, Complex.Magnitude(s.ethetaC), 1e-9 * etheta);
		assertEquals(erad, Complex.Magnitude(s.eradC), 1e-9 * erad);
	}
}
