/*
 * Paints a per-section table of a current distribution read from the shared NewGuide_State. For
 * each of the NsectionsLarge sections it writes a blue row with the position in millimetres and in
 * wavelengths, and puts the section index in red at a fixed column. Below that it writes the
 * complex current in black and draws a red rule under it. One unit, from amperes down to
 * picoamperes, is chosen from currentMAX for the whole table, and every current is scaled by the
 * matching power of ten before printing.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class NewOutputCanvasB extends Canvas
{
	/**
	 * Font sizes are read from the state once, here in the constructor, so a later change to
	 * state.font12 and the other sizes does not reach a canvas that already exists.
	 */
	private Font normalfont, subfont, normalfontB, symbolfont, symbolfont2 ;
	/**
	 * Only a reference is kept, and paint reads the values anew each time, so a repaint after the
	 * state changes shows the new figures.
	 */
	NewGuide_State state;

	public NewOutputCanvasB(NewGuide_State state)
	//-------------------------------------------------------
	{
		this.state = state;
		normalfont = new Font("Serif", Font.PLAIN, state.font12);
		subfont = new Font("Serif", Font.PLAIN, state.font10);
		normalfontB = new Font("Serif", Font.BOLD, state.font12);
		symbolfont = new Font("Serif", Font.PLAIN, state.font16);
		symbolfont2 = new Font("Serif", Font.PLAIN, state.font14);
	}

	/**
	 * Each section takes two rows plus a gap. With s12=12, s2=2 and s4=4, for example, the
	 * position row is at y, the current row is at y+14, and the next section starts at y+32.
	 */
	public void paint(Graphics g)
	//-------------------------------------------------------
	{
		Graphics2D graphics2D = (Graphics2D)g;
		graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		double Dperlambda = state.wavelength/state.DipoleLength_meters;
		// x is the horizontal start of every string, and y the baseline that moves down the canvas.
		int x = state.s10;
		int y = state.s12;
		int deltax1 = state.s80;
		int deltax2 = state.s15;

		g.setFont(normalfont);
		FontMetrics fm1 = g.getFontMetrics();
		// Row pitch is s12 plus s2. It is used both for the step from the position row to the
		// current row and to place the red rule half a row down.
		int deltay = state.s12+state.s2;
		int xoffset1 = state.s1;

		g.setFont(symbolfont);
		FontMetrics fm2 = g.getFontMetrics();
		// Greek lambda, written after the position expressed in wavelengths.
		String ss = "\u03BB";

		g.setFont(normalfont);
		FontMetrics fm3 = g.getFontMetrics();

		g.setColor(Color.black);

		// Thresholds are tested from the largest unit down, and the five branches differ only in
		// scale factor and unit label. For example, currentMAX = 0.0042 fails the test >= 1,
		// passes >= 0.001, and prints every current times 1000 in mA.
		if(state.currentMAX>=1)  // amps
		//---------------------------------------------------
		{
			for(int i=0; i<state.NsectionsLarge; i++)
			//--------------------------------
			{
				g.setColor(Color.blue);
				// The position is multiplied by 1000 to get millimetres and passed to
				// MaestroA.rounder with 3; zLambda is passed with 5.
				g.drawString(MaestroA.rounder(1000*state.zposLarge[i],3)+" [ mm ]    " + MaestroA.rounder(state.zLambda[i],5) +"   "+ss, x, y);
				g.setColor(Color.red);
				// The index column is fixed at s200+s35, whatever the width of the text on that
				// baseline.
				g.drawString(""+i, state.s200+state.s35, y);
				y += deltay;
				g.setColor(Color.black);
				// microFlag12 only picks the first argument to Complex.toString: 2 when false and
				// 1 when true. The second argument is 6 in every branch.
				if(state.microFlag12==false) g.drawString(state.currentLarge[i].toString(2,6)+" [ A ]", x, y);
				if(state.microFlag12==true) g.drawString(state.currentLarge[i].toString(1,6)+" [ A ]", x, y);
				g.setColor(Color.red);
				// The separator sits half a row below the current baseline, raised by s2, and runs
				// s250 wide from x.
				g.drawLine(x, y+deltay/2-state.s2, x + state.s250, y+deltay/2-state.s2);
				// y moves a full row plus s4, which leaves the rule inside that gap before the
				// next section's position row.
				y += deltay + state.s4;
			}
		}// Amps on
		//---------------------------------------------------------------
		else if(state.currentMAX<1 && state.currentMAX>=0.001) // mA on
		//---------------------------------------------------
		{
			// Same layout as the ampere branch, taken when 0.001 <= currentMAX < 1.
			for(int i=0; i<state.NsectionsLarge; i++)
			//--------------------------------
			{
				g.setColor(Color.blue);
				g.drawString(""+MaestroA.rounder(1000*state.zposLarge[i],3)+" [ mm ]    " + MaestroA.rounder(state.zLambda[i],5) + "   "+ss, x, y);
				g.setColor(Color.red);
				g.drawString(""+i, state.s200+state.s35, y);
				y += deltay;
				g.setColor(Color.black);
				// Complex.Multiply scales by 1000, so a current of 0.0042 A prints as roughly 4.2
				// with the mA label.
				if(state.microFlag12==false) g.drawString(Complex.Multiply(state.currentLarge[i],1000.).toString(2,6)+" [ mA ]", x, y);
				if(state.microFlag12==true) g.drawString(Complex.Multiply(state.currentLarge[i],1000.).toString(1,6)+" [ mA ]", x, y);
				g.setColor(Color.red);
				g.drawLine(x, y+deltay/2-state.s2, x + state.s250, y+deltay/2-state.s2);
				y += deltay + state.s4;
			}
		}// mA on
		//---------------------------------------------------------------
		else if(state.currentMAX < 0.001 && state.currentMAX >= 0.000001) // uA on
		//------------------------------------------------------------------
		{
			// Microampere band, 1e-6 <= currentMAX < 0.001. Currents are multiplied by 1e6 and
			// labelled with the micro sign.
			for(int i=0; i<state.NsectionsLarge; i++)
			//-------------------------------------------
			{
				g.setColor(Color.blue);
				g.drawString(""+MaestroA.rounder(1000*state.zposLarge[i],3)+" [ mm ]    " + MaestroA.rounder(state.zLambda[i],5) + "   "+ss, x, y);
				g.setColor(Color.red);
				g.drawString(""+i, state.s200+state.s35, y);
				y += deltay;
				g.setColor(Color.black);
				if(state.microFlag12==false) g.drawString(Complex.Multiply(state.currentLarge[i],1000000.).toString(2,6)+" [ \u00B5A ]", x, y);
				if(state.microFlag12==true) g.drawString(Complex.Multiply(state.currentLarge[i],1000000.).toString(1,6)+" [ \u00B5A ]", x, y);
				g.setColor(Color.red);
				g.drawLine(x, y+deltay/2-state.s2, x + state.s250, y+deltay/2-state.s2);
				y += deltay + state.s4;
			}
		}// uA on
		//---------------------------------------------------------------
		else if(state.currentMAX < 0.000001  && state.currentMAX >= 0.000000001) // nA on
		//---------------------------------------------------------------
		{
			// Nanoampere band, 1e-9 <= currentMAX < 1e-6, with currents scaled by 1e9.
			for(int i=0; i<state.NsectionsLarge; i++)
			//--------------------------------
			{
				g.setColor(Color.blue);
				g.drawString(""+MaestroA.rounder(1000*state.zposLarge[i],3)+" [ mm ]    " + MaestroA.rounder(state.zLambda[i],5) + "   "+ss, x, y);
				g.setColor(Color.red);
				g.drawString(""+i, state.s200+state.s35, y);
				y += deltay;
				g.setColor(Color.black);
				if(state.microFlag12==false) g.drawString(Complex.Multiply(state.currentLarge[i],1000000000.).toString(2,6)+" [ nA ]", x, y);
				if(state.microFlag12==true) g.drawString(Complex.Multiply(state.currentLarge[i],1000000000.).toString(1,6)+" [ nA ]", x, y);
				g.setColor(Color.red);
				g.drawLine(x, y+deltay/2-state.s2, x + state.s250, y+deltay/2-state.s2);
				y += deltay + state.s4;
			}
		}// nA on
		//---------------------------------------------------------------
		else if(state.currentMAX < 0.000000001) // pA on
		//---------------------------------------
		{
			// Every value below 1e-9 lands here, including zero and a negative currentMAX, and
			// currents are scaled by 1e12. A NaN currentMAX matches no branch and no rows are
			// drawn.
			for(int i=0; i<state.NsectionsLarge; i++)
			//--------------------------------
			{
				g.setColor(Color.blue);
				g.drawString(""+MaestroA.rounder(1000*state.zposLarge[i],3)+" [ mm ]    " + MaestroA.rounder(state.zLambda[i],5) + "   "+ss, x, y);
				g.setColor(Color.red);
				g.drawString(""+i, state.s200+state.s35, y);
				y += deltay;
				g.setColor(Color.black);
				if(state.microFlag12==false) g.drawString(Complex.Multiply(state.currentLarge[i],1000000000000.).toString(2,6)+" [ pA ]", x, y);
				if(state.microFlag12==true) g.drawString(Complex.Multiply(state.currentLarge[i],1000000000000.).toString(1,6)+" [ pA ]", x, y);
				g.setColor(Color.red);
				g.drawLine(x, y+deltay/2-state.s2, x + state.s250, y+deltay/2-state.s2);
				y += deltay + state.s4;
			}
		}// pA on
		//---------------------------------------------------------------
	}// end of method
	//******************************************************************


}// end of class
//**********************************************************************
