/**
 * Complex number, read through static accessors as the output canvases do. The state builds its
 * fields from real and imaginary parts it has summed itself.
 */
public class Complex {

	private final double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public static double Real(Complex c) { return c.re; }

	public static double Imaginary(Complex c) { return c.im; }

	public static double Magnitude(Complex c) { return Math.hypot(c.re, c.im); }

	/** The angle in radians, from -π to π. */
	public static double Arg2(Complex c) { return Math.atan2(c.im, c.re); }

	public static Complex Multiply(Complex c, double factor) {
		return new Complex(c.re * factor, c.im * factor);
	}

	/**
	 * form 0 writes "a + j b", form 1 the magnitude and the angle in degrees, form 2 the magnitude
	 * and the angle in radians; every number is rounded to the given number of places.
	 */
	public String toString(int form, int places) {
		if (form == 0)
			return MaestroA.rounder(re, places) + (im < 0 ? " - j " : " + j ") + MaestroA.rounder(Math.abs(im), places);
		double angle = form == 1 ? Math.toDegrees(Arg2(this)) : Arg2(this);
		return MaestroA.rounder(Magnitude(this), places) + " \u2220 " + MaestroA.rounder(angle, places) + (form == 1 ? "\u00b0" : " rad");
	}
}
