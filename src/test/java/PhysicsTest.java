/*
 * Checks the dipole figures that NewGuide_State computes in ignition() against known values. Each
 * case sets fields first and then calls ignition(). The cases cover half-wave and full-wave
 * lengths, how input impedance relates to radiation impedance, finite plot limits, and zero
 * inputs.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The thin-wire model against the standard half-wave and full-wave values (1 GHz, εr = 1, I_max = 1 A). */
class PhysicsTest {

	/**
	 * The length is in wavelengths: at 0.5 the expected wavelength is 0.3 m and the length 0.15 m.
	 */
	private static NewGuide_State state(double length) {
		NewGuide_State s = new NewGuide_State();
		s.a = length;
		s.ignition();
		return s;
	}

	@Test
	void halfWaveDipole() {
		NewGuide_State s = state(0.5);
		assertEquals(0.3, s.wavelength, 1e-9);
		assertEquals(0.15, s.DipoleLength_meters, 1e-9);
		assertEquals(1.641, s.Directivity, 0.001);
		assertEquals(73.13, s.RadiationResistance, 0.01);
		assertEquals(42.5, s.RadiationReactance, 0.1);
		assertEquals(s.RadiationReactance, s.InputReactance, 1e-9);
		// 36.56 W is half of 73.13 Ω times (1 A)², the average radiated power.
		assertEquals(36.56, s.TotalPower, 0.01);
	}

	@Test
	void fullWaveDipoleHasNoFiniteInputImpedance() {
		NewGuide_State s = state(1.0);
		assertEquals(2.41, s.Directivity, 0.01);
		assertEquals(199, s.RadiationResistance, 0.5);
		// At one wavelength sin(πa) is zero, so the input resistance is only checked to be
		// enormous.
		assertTrue(s.InputResistance > 1e230);
	}

	@Test
	void inputImpedanceIsReferredToTheFeedCurrent() {
		NewGuide_State s = state(0.3);
		// For a = 0.3, sin(0.3π)² ≈ 0.655, so the input values are about 1.53 times the radiation
		// values.
		double sin2 = Math.pow(Math.sin(Math.PI * 0.3), 2);
		assertEquals(s.RadiationResistance / sin2, s.InputResistance, 1e-9);
		assertEquals(s.RadiationReactance / sin2, s.InputReactance, 1e-9);
		assertTrue(s.InputReactance < 0, "a short dipole is capacitive");
	}

	@Test
	void plotLimitsStayFiniteAcrossTheInfiniteInputImpedance() {
		NewGuide_State s = state(0.5);
		for (double limit : new double[] { s.DVMax, s.RVMax, s.XVMax, s.XVMin, s.RinVMax, s.XinVMax, s.XinVMin })
			assertTrue(Double.isFinite(limit));
		assertTrue(s.XinVMin < 0 && s.XinVMax > 0);
		// The length sweep ends at a_maximum, and entry 99 of DVector equals the directivity just
		// computed.
		assertEquals(s.a_maximum, s.leng[s.leng.length - 1], 1e-12);
		assertEquals(s.Directivity, s.DVector[99], 1e-9);
	}

	@Test
	void zeroInputsDoNotThrow() {
		NewGuide_State s = new NewGuide_State();
		s.a = 0;
		s.frequency = 0;
		s.currentin = 0;
		s.point_distance = 0;
		s.ignition();
		assertEquals(0.0, s.TotalPower);
	}
}
