import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers shared by the panels and plot canvases.
 */
public class MaestroA {

	/** Rounds to the given number of decimal places; NaN and infinities come back unchanged. */
	public static double rounder(double value, int places) {
		if (Double.isNaN(value) || Double.isInfinite(value)) return value;
		return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}

	public static double getMin(double[] values) {
		double min = values[0];
		for (double v : values) if (v < min) min = v;
		return min;
	}

	public static double getMax(double[] values) {
		double max = values[0];
		for (double v : values) if (v > max) max = v;
		return max;
	}

	/** Clamps every value into [min, max], in place. */
	public static void confiner(double[] values, double max, double min) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] > max) values[i] = max;
			if (values[i] < min) values[i] = min;
		}
	}

	/**
	 * Maps value linearly so that max lands on pixelMax and min on pixelMin; a zero range gives
	 * pixelMin.
	 */
	public static double mapper(double value, double pixelMax, double pixelMin, double max, double min) {
		if (max == min) return pixelMin;
		return pixelMin + (value - min) * (pixelMax - pixelMin) / (max - min);
	}
}
