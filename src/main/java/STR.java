/*
 * Splits the text at the markers and draws each piece in turn, plain runs in the graphics' current
 * font and raised runs in a copy at 0.7 of its size, moving x along by each piece's measured
 * width.
 */
import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws a line of text in which *superscript* ... *end-superscript* marks a raised, smaller part.
 */
public class STR {

	private static final String UP = "*superscript*", DOWN = "*end-superscript*";

	public static void displayString(String text, Graphics g, int x, int y) {
		Font font = g.getFont();
		Font small = font.deriveFont(font.getSize2D() * 0.7f);
		int from = 0;
		while (from < text.length()) {
			int up = text.indexOf(UP, from);
			String plain = up < 0 ? text.substring(from) : text.substring(from, up);
			g.setFont(font);
			g.drawString(plain, x, y);
			x += g.getFontMetrics().stringWidth(plain);
			if (up < 0) break;
			int down = text.indexOf(DOWN, up);
			// A missing end marker raises the rest of the text.
			if (down < 0) down = text.length();
			String raised = text.substring(up + UP.length(), down);
			g.setFont(small);
			g.drawString(raised, x, y - font.getSize() / 2);
			x += g.getFontMetrics().stringWidth(raised);
			from = Math.min(text.length(), down + DOWN.length());
		}
		// Restores the caller's font, since the last piece drawn may be raised.
		g.setFont(font);
	}
}
