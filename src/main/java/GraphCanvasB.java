import java.awt.Color;
import java.awt.Graphics;

/**
 * GraphCanvas with a second curve, drawn in cyan under the first, on the same axes.
 */
public class GraphCanvasB extends GraphCanvas {

	protected double y2[] = new double[NumPoints];
	protected int yy2[] = new int[NumPoints];

	public GraphCanvasB(NewGuide_State state) {
		super(state);
	}

	/** y1 carries the reference point; y2 has the length of x. */
	public void plot(double[] x, double[] y1, double[] y2, boolean showValue) {
		this.y2 = y2.clone();
		yy2 = new int[y2.length];
		plot(x, y1, showValue);
	}

	protected void ignition() {
		super.ignition();
		if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y2, ymax, ymin);
		for (int k = 0; k < Math.min(xx.length, yy2.length); k++)
			yy2[k] = (int) MaestroA.mapper(y2[k], TopSep, getSize().height - BottomSep, ymax, ymin);
	}

	protected void plotPoints(Graphics g) {
		g.setColor(Color.cyan);
		for (int i = 0; i < Math.min(xx.length, yy2.length) - 1; i++)
			g.drawLine(xx[i], yy2[i], xx[i + 1], yy2[i + 1]);
		super.plotPoints(g);
	}
}
