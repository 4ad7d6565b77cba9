/*
 * Paints a blue heading with two phi glyphs and the label | H | with subscript x, drawn by
 * MaestroG.subscripter3. It ends with a fixed theta of 90 degrees, placed at the s200+s35 and
 * s200+s45 columns.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas14 extends Canvas
{
	private Font normalfont, subfont, normalfontB, symbolfont, symbolfont2 ;
	NewGuide_State state;

	public TitleCanvas14(NewGuide_State state)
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
		g.setColor(Color.blue);
		g.drawString("\u03C6",state.s20,state.s17); // phi
		g.drawString("\u03C6",state.s21,state.s17); // phi
		// The label is drawn by subscripter3 from the font size state.font12 at position s65, s17.
		MaestroG.subscripter3("| H","x"," |",g,state.font12,state.s65,state.s17);

		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		g.drawString("\u03B8",state.s200+state.s35,state.s17); // theta

		g.setFont(new Font("Serif", Font.PLAIN, state.font12));
		// The 90.0 degrees is hard-coded, and no angle is read from the state.
		g.drawString("= 90.0\u00B0",state.s200+state.s45,state.s17); // theta

	}// method

}// end of class
//**********************************************************************
