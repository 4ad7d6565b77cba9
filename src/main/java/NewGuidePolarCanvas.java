import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Polar pattern of a field cut: the magnitude against the angle (index = degrees, 0 to 360),
 * normalized to a given maximum, over rings at each quarter of it. Drawn into an off-screen image,
 * as the plot canvases are.
 */
public class NewGuidePolarCanvas extends Canvas {

	private static final Color bgcolor = Color.gray;
	private Image im;
	private Graphics buf;
	private double[] values = new double[361];
	private double max = 1.0;
	private String title = "";
	private boolean zeroUp;
	NewGuide_State state;

	public NewGuidePolarCanvas(NewGuide_State state) {
		this.state = state;
		setBackground(bgcolor);
	}

	/**
	 * zeroUp puts 0 degrees at the top, turning clockwise (theta from the z axis); otherwise 0 is
	 * on the right, turning counterclockwise (phi from the x axis).
	 */
	public void plot(double[] values, double max, String title, boolean zeroUp) {
		this.values = values.clone();
		this.max = max > 0 ? max : 1.0;
		this.title = title;
		this.zeroUp = zeroUp;
		repaint();
	}

	public void paint(Graphics g) {
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		drawCanvas(buf);
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void drawCanvas(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getSize().width, h = getSize().height;
		g.setColor(bgcolor);
		g.fillRect(0, 0, w, h);
		g.setColor(Color.black);
		g.drawRect(0, 0, w - 1, h - 1);
		g.setFont(new Font("SansSerif", Font.PLAIN, state.font11));
		FontMetrics fm = g.getFontMetrics();
		int cx = w / 2, cy = h / 2 + state.s8, r = Math.min(w, h) / 2 - state.s35;

		g.setColor(Color.lightGray);
		for (int ring = 1; ring <= 4; ring++)
			g.drawOval(cx - r * ring / 4, cy - r * ring / 4, r * ring / 2, r * ring / 2);
		g.drawLine(cx - r, cy, cx + r, cy);
		g.drawLine(cx, cy - r, cx, cy + r);
		g.setColor(Color.white);
		String[] marks = { "0\u00b0", "90\u00b0", "180\u00b0", "270\u00b0" };
		for (int q = 0; q < 4; q++) {
			int px = cx + (int) ((r + state.s12) * x(90 * q)), py = cy + (int) ((r + state.s10) * y(90 * q));
			g.drawString(marks[q], px - fm.stringWidth(marks[q]) / 2, py + fm.getAscent() / 2);
		}
		g.drawString(title, (w - fm.stringWidth(title)) / 2, state.s15);
		g.setColor(Color.yellow);
		String scale = "outer ring = " + MaestroA.rounder(max, 6);
		g.drawString(scale, state.s5, h - state.s5);

		for (int i = 0; i < values.length - 1; i++) {
			double r1 = r * Math.min(values[i] / max, 1.0), r2 = r * Math.min(values[i + 1] / max, 1.0);
			g.drawLine(cx + (int) (r1 * x(i)), cy + (int) (r1 * y(i)), cx + (int) (r2 * x(i + 1)), cy + (int) (r2 * y(i + 1)));
		}
	}

	private double x(double degrees) {
		return zeroUp ? Math.sin(Math.toRadians(degrees)) : Math.cos(Math.toRadians(degrees));
	}

	private double y(double degrees) {
		return zeroUp ? -Math.cos(Math.toRadians(degrees)) : -Math.sin(Math.toRadians(degrees));
	}
}
