/*
 * Paints a one-line blue heading from the shared state. It draws two theta glyphs in the large
 * font, a smaller theta on the lower baseline s22, and the bold "| E    |" label. It ends with a
 * readout of phi in degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas extends Canvas
{
	private Font normalfont, subfont, normalfontB, symbolfont, symbolfont2 ;
	NewGuide_State state;

	public TitleCanvas(NewGuide_State state) {
		super();
		this.state = state;
		normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
		subfont = new Font("SansSerif", Font.PLAIN, state.font10);
		normalfontB = new Font("Serif", Font.BOLD, state.font12);
		symbolfont = new Font("Serif", Font.PLAIN, state.font16);
		symbolfont2 = new Font("Serif", Font.PLAIN, state.font14);
	}

	public void paint(Graphics g)
	//-------------------------------------------------------
	{
		Graphics2D graphics2D = (Graphics2D)g;
		graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(symbolfont);
		g.setColor(Color.blue);
		// The same glyph is drawn at s20 and again at s21 on one baseline.
		g.drawString("\u03B8",state.s20,state.s17);
		g.drawString("\u03B8",state.s21,state.s17);

		g.setFont(symbolfont2);
		g.drawString("\u03B8",state.s80,state.s22);

		g.setFont(normalfontB);
		g.drawString("| E    |",state.s65,state.s17);

		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		g.drawString("\u03C6",state.s200+state.s35,state.s17); // phi

		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		// phi is held in radians and multiplied by 180/π, so π/6 gives 30, which is passed to
		// MaestroA.rounder with 1 before the degree sign.
		g.drawString("= "+MaestroA.rounder(state.phi*180./Math.PI,1)+"\u00B0",state.s200+state.s45,state.s17); // phi

	}// method

}// class
