import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.ImageObserver;

/**
 * Drawing helpers: text with raised or lowered parts, arrows, dots, GridBag placement and the
 * bullet lines of the instructions. Each text helper draws at the baseline (x, y) and sets the
 * font it uses.
 */
public class MaestroG {

	/** Draws a, then mid shifted by shift pixels (negative is up) in the small font, then b. */
	private static int script(String a, String mid, String b, Graphics g, Font font, Font small, int x, int y, int shift) {
		g.setFont(font);
		g.drawString(a, x, y);
		x += g.getFontMetrics().stringWidth(a);
		g.setFont(small);
		g.drawString(mid, x, y + shift);
		x += g.getFontMetrics().stringWidth(mid);
		g.setFont(font);
		g.drawString(b, x, y);
		return x + g.getFontMetrics().stringWidth(b);
	}

	private static Font sans(int size) { return new Font("SansSerif", Font.PLAIN, size); }

	private static Font small(int size) { return new Font("SansSerif", Font.PLAIN, Math.max(1, size * 3 / 4)); }

	public static void superscripter(String a, String sup, String b, Graphics g, int size, int x, int y) {
		script(a, sup, b, g, sans(size), small(size), x, y, -size / 2);
	}

	public static void doublesuperscripter(String a, String sup1, String b, String sup2, String c, Graphics g, int size, int x, int y) {
		x = script(a, sup1, "", g, sans(size), small(size), x, y, -size / 2);
		script(b, sup2, c, g, sans(size), small(size), x, y, -size / 2);
	}

	public static void subscripter(String a, String sub, String b, Graphics g, int size, int x, int y) {
		script(a, sub, b, g, sans(size), small(size), x, y, size / 3);
	}

	public static void subscripter2(String a, String sub, String b, Graphics g, int size, int x, int y) {
		script(a, sub, b, g, new Font("SansSerif", Font.BOLD, size), small(size), x, y, size / 3);
	}

	/** Serif bold, as the title canvases write their field names. */
	public static void subscripter3(String a, String sub, String b, Graphics g, int size, int x, int y) {
		script(a, sub, b, g, new Font("Serif", Font.BOLD, size), new Font("Serif", Font.PLAIN, Math.max(1, size * 3 / 4)), x, y, size / 3);
	}

	public static void subscripterS(String a, String sub, String b, Graphics g, int size, int x, int y) {
		script(a, sub, b, g, sans(size), small(size), x, y, size / 4);
	}

	public static void subscripterL(String a, String sub, String b, Graphics g, int size, int x, int y) {
		script(a, sub, b, g, new Font("Serif", Font.PLAIN, size), small(size), x, y, size / 3);
	}

	/** The subscript is a Greek letter, drawn in Serif. */
	public static void subscripterSymbol(String a, String symbol, String b, Graphics g, int size, int x, int y) {
		script(a, symbol, b, g, sans(size), new Font("Serif", Font.PLAIN, size), x, y, size / 3);
	}

	/**
	 * Filled arrow head with its tip at (x, y): direction 1 points up, 3 right and 6 down to the
	 * left.
	 */
	public static void drawArrowScaled(int x, int y, int direction, double scale, Graphics g) {
		double angle = direction == 1 ? -Math.PI / 2 : direction == 6 ? 3 * Math.PI / 4 : 0;
		double length = 8 * scale, half = 4 * scale;
		double bx = x - length * Math.cos(angle), by = y - length * Math.sin(angle);
		int[] px = { x, (int) (bx - half * Math.sin(angle)), (int) (bx + half * Math.sin(angle)) };
		int[] py = { y, (int) (by + half * Math.cos(angle)), (int) (by - half * Math.cos(angle)) };
		g.fillPolygon(px, py, 3);
	}

	public static void fillCircle(int x, int y, int r, Graphics g) {
		g.fillOval(x - r, y - r, 2 * r, 2 * r);
	}

	public static void addComponent(Container container, Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.insets = new Insets(2, 4, 2, 4);
		((GridBagLayout) container.getLayout()).setConstraints(component, gbc);
		container.add(component);
	}

	/**
	 * A bullet line: the image with its bottom on the baseline, then the five texts, the second
	 * and the fourth in Serif italic.
	 */
	public static void ImgSpecial4(Image bullet, String s1, String s2, String s3, String s4, String s5, Graphics g, int size, int x, int y, ImageObserver observer) {
		g.drawImage(bullet, x, y - bullet.getHeight(observer), observer);
		x += bullet.getWidth(observer);
		Font italic = new Font("Serif", Font.ITALIC, size + 2);
		x = script(s1, s2, "", g, sans(size), italic, x, y, 0);
		script(s3, s4, s5, g, sans(size), italic, x, y, 0);
	}
}
