/*
 * Paints a blue heading for H from the shared state. It draws two theta glyphs in the large font,
 * a smaller phi on the lower baseline s22, and the bold "| H    |" label, followed by a readout of
 * phi in degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas12 extends Canvas
{
	private Font normalfont, subfont, normalfontB, symbolfont, symbolfont2 ;
	NewGuide_State state;

	public TitleCanvas12(NewGuide_State state)
	{
		super();
		this.state = state;
		normalfont = new Font("Serif", Font.PLAIN, state.font12);
		subfont = new Font("Serif", Font.PLAIN, state.font10);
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
		// Every string is blue; the colour is set once and never changed.
		g.setColor(Color.blue);
		g.drawString("\u03B8",state.s20,state.s17);
		g.drawString("\u03B8",state.s21,state.s17);

		g.setFont(symbolfont2);
		g.drawString("\u03C6",state.s80,state.s22);

		g.setFont(normalfontB);
		g.drawString("| H    |",state.s65,state.s17);

		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		g.drawString("\u03C6",state.s200+state.s35,state.s17); // phi

		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		// Radians are turned into degrees before MaestroA.rounder is called with 1, so state.phi =
		// π/4 gives 45.
		g.drawString("= "+MaestroA.rounder(state.phi*180./Math.PI,1)+"\u00B0",state.s200+state.s45,state.s17); // phi

	}// method

}// class
