/*
 * Paints a single blue heading, I ( z ), through MaestroG.subscripter3 with empty subscript and
 * suffix strings. The leading spaces in the text push it to the right of the x position s15.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas11 extends Canvas
{
	private Font normalfont, subfont, normalfontB, symbolfont, symbolfont2 ;
	NewGuide_State state;

	public TitleCanvas11(NewGuide_State state)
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
		// The large font and the blue colour are set on g before the call, while the size
		// state.font12 is passed to subscripter3 on its own.
		MaestroG.subscripter3("             I ( z )","","",g,state.font12,state.s15,state.s17);

	}// method
	////////////////////////////////////////////////////////////


}// end of class
//**********************************************************************
