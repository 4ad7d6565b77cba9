import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * GraphCanvasQ with an x axis of its own values: the first, middle and last x are written under
 * the axis, the y limits beside it, and the red reference point marks xRef on the curve.
 */
public class GraphCanvas extends GraphCanvasQ {

	protected String XUnit = "";
	protected boolean ShowValue;
	// The values as given, before the plot confines them to its y range.
	protected double[] values = new double[0];

	public GraphCanvas(NewGuide_State state) {
		super(state);
	}

	/** Title, y label, x label and the unit written after the x values. */
	public final synchronized void setLabels(String t, String L, String l, String unit) {
		setLabels(t, L, l);
		XUnit = unit;
	}

	/** showValue writes, under the title, the sample nearest the reference point and its value. */
	public void plot(double[] x, double[] y, boolean showValue) {
		ShowValue = showValue;
		values = y;
		plot(x, y, currentNormalization, currentMIN, currentin);
	}

	/** The limits are worked out before the axes and labels that use them are drawn. */
	public void drawGraph(Graphics g) {
		ignition();
		super.drawGraph(g);
	}

	protected void drawTitle(Graphics g) {
		int w = getSize().width, h = getSize().height, bottom = h - BottomSep;
		g.setFont(font1);
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.white);
		g.drawString(TITLE, (w - fm.stringWidth(TITLE)) / 2, TopSep / 2 - state.s3);
		g.drawString(XLabel, (w - fm.stringWidth(XLabel)) / 2, h - state.s5);
		g.setColor(Color.yellow);
		int middle = LeftMargin + (w - RightMargin - LeftMargin) / 2;
		String[] xs = { MaestroA.rounder(xmin, 2) + XUnit, MaestroA.rounder((xmin + xmax) / 2, 2) + XUnit, MaestroA.rounder(xmax, 2) + XUnit };
		int[] at = { LeftMargin, middle, w - RightMargin };
		for (int i = 0; i < 3; i++) {
			g.drawLine(at[i], bottom, at[i], bottom + state.s6);
			g.drawString(xs[i], at[i] - fm.stringWidth(xs[i]) / 2, bottom + state.s6 + fm.getHeight());
		}
		g.drawString("" + MaestroA.rounder(ymax, 3), state.s2, TopSep + state.s4);
		g.drawString("" + MaestroA.rounder(ymin, 3), state.s2, bottom);
		if (ShowValue && Should_Plot_Ref_Point && values.length == NumPoints) {
			int i0 = (int) Math.round((NumPoints - 1) * (xRef - x[0]) / (x[x.length - 1] - x[0]));
			i0 = Math.max(0, Math.min(NumPoints - 1, i0));
			double v = values[i0];
			g.drawString(MaestroA.rounder(x[i0], 3) + XUnit + " :  " + (v > 1.0E+230 ? "\u221E" : "" + MaestroA.rounder(v, 3)), LeftMargin + state.s5, TopSep - state.s5);
		}
	}
}
