/*
 * Builds a form for entering a maximum and a minimum, each typed into a text field beside a unit
 * label, under a title and above an "Update / Exit" button. The panel listens to its own button: a
 * press parses both fields into the stored values, and raises a maximum that is below the minimum.
 * When either field does not parse, it falls back to 1 and 0. setMaximum and setMinimum store a
 * value and show it in the field, while the getters return the stored values, which typing alone
 * never changes.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SetRangePanel extends Panel implements ActionListener
{
	  protected Color bgcolor;
	  protected TextField text1, text2;
	  protected Label lab0, lab00, lab000, lab1, lab2;
	  private Label titlelabel,unitlabel1,unitlabel2;
	  public Button b1;
	  protected String titulo;
	  protected String unidade;
	  /**
	   * These start as 1 and 0, but the constructor leaves both text fields empty until setMaximum
	   * or setMinimum is called.
	   */
	  private double minimum, maximum;
	  protected Font labfont, titlefont;
	  private Font normalfont, symbolfont;
	  private boolean setUnit, IsMilsOn;
	  GridBagLayout gb;
	  GridBagConstraints gbc;
	  NewGuide_State state;

	  //-------------------------------------------------------------------------------
	  public SetRangePanel(String title, String unit, NewGuide_State state)
	  //------------------------------------------------------------------------------
	  {
		// Default panel colour, which paint also uses to shade the border; setBackg replaces it.
		bgcolor = new Color(180,147,112);
		titulo = "Unknown Title";
		unidade = "Unknown Unit";
		setUnit = false;
		IsMilsOn = false;
		gb = new GridBagLayout();
		gbc = new GridBagConstraints();
		this.state = state;
		this.setLayout(gb);
		this.setBackground(bgcolor);

		// All fonts scale with the font sizes held in the state.
		labfont = new Font("SansSerif", Font.PLAIN, state.font12);
		titlefont = new Font("SansSerif", Font.BOLD, state.font16);
		normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
		symbolfont = new Font("Serif", Font.PLAIN, state.font12);

		titlelabel = new Label(title,Label.CENTER);
		titlelabel.setFont(titlefont);
		unitlabel1 = new Label(unit,Label.CENTER);
		unitlabel1.setFont(labfont);
		unitlabel2 = new Label(unit,Label.CENTER);
		unitlabel2.setFont(labfont);
		lab0 = new Label("",Label.LEFT);
		lab0.setFont(labfont);
		lab00 = new Label("",Label.LEFT);
		lab00.setFont(labfont);
		lab000 = new Label("",Label.LEFT);
		lab000.setFont(labfont);
		lab1 = new Label("Maximum : ",Label.LEFT);
		lab1.setFont(labfont);
		lab2 = new Label("Minimum : ",Label.LEFT);
		lab2.setFont(labfont);
		// text1 holds the maximum and text2 the minimum, matching lab1 and lab2.
		text1 = new TextField("",8);  // max, min
		text2 = new TextField("",8);
		text1.setFont(labfont);
		text2.setFont(labfont);
		maximum = 1.;
		minimum = 0.;
		// Each placement has its own try, so a failure is printed and the remaining components are
		// still added.
		try{MaestroG.addComponent(this, titlelabel, 0, 0, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, lab0, 0, 1, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, lab1, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, lab2, 0, 4, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, text1, 1, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, lab00, 0, 3, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, text2, 1, 4, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, unitlabel1, 2, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, unitlabel2, 2, 4, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		try{MaestroG.addComponent(this, lab000, 0, 5, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		b1 = new Button("Update / Exit");
		b1.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
		try{MaestroG.addComponent(this, b1, 0, 6, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER); }catch(Exception ex0){ex0.printStackTrace();}
		// Registering the panel itself sends every press of b1 to actionPerformed below.
		b1.addActionListener(this);
	  }
	  //--------------------------------------------------------------------------------

	  public double getMinimum(){return this.minimum;}
	  public double getMaximum(){return this.maximum;}
	  /**
	   * The field shows Java's default double text; for example, 1e-7 appears as 1.0E-7, which
	   * Double.valueOf reads back unchanged.
	   */
	  public synchronized void setMinimum(double its_minimum)
	  //---------------------------------------------------------------
	  {
	     this.minimum = its_minimum;
	     text2.setText(""+its_minimum);
	  }
	  public synchronized void setUnit(boolean uni)
	  //---------------------------------------------------------------
	  {
	     this.setUnit = uni;
	  }
		  public synchronized void setMils(boolean uni)
	  //---------------------------------------------------------------
	  {
	     this.IsMilsOn = uni;
	  }
	  /**
	   * No check against the minimum is made here, so a maximum below the minimum is corrected
	   * only when the button is pressed.
	   */
	  public synchronized void setMaximum(double its_maximum)
	  //--------------------------------------------------------------
	  {
	     this.maximum = its_maximum;
	     text1.setText(""+its_maximum);
	  }
	  //--------------------------------------------------------------------------------
	  public void paint(Graphics g)
	  //-------------------------------------------------------------------------------------
	  {
		g.setColor(bgcolor);  // saves from deleted background
		// The whole area is filled in bgcolor first, so the border strips below are drawn over a
		// fresh fill.
		g.fillRect(0,0,this.getSize().width,this.getSize().height);

		// shadowing lr corners
		g.setColor(bgcolor.darker());
		// The darker strips are 2 pixels deep and span the full bottom and right edges. The
		// brighter top and left strips are drawn after them and stop short of the far ends.
		g.fillRect(0, this.getSize().height-2, this.getSize().width, 2);
		g.fillRect(this.getSize().width-2, 0, 2, this.getSize().height);

		// lightening top & left corners
		g.setColor(bgcolor.brighter());
		g.fillRect(0, 0, 2, this.getSize().height-1);
		g.fillRect(0, 0, this.getSize().width - 2, 2);

		g.setColor(Color.black);
		g.setFont(symbolfont);
		FontMetrics fm1 = g.getFontMetrics();
		String ss = "\u03BB";
		g.setFont(normalfont);
		FontMetrics fm2 = g.getFontMetrics();


		if(setUnit)
		//--------------------------------------------------------------
		{
		}

	  }// end paint
	  //---------------------------------------------------------------------------------------------------

	  public synchronized void setBackg(Color color)
	  //--------------------------------------------------------------------------------
	  {
	   // The text fields stay white whatever colour is passed in, and the repaint at the end
	   // redraws the border in shades of the new colour.
	   bgcolor = color;
		  // A NullPointerException from any of these calls stops the recolouring at that component
		  // and is ignored; the repaint still follows.
		  try
		  //----------
		  {
			b1.setBackground(bgcolor);
			lab0.setBackground(bgcolor);
			lab00.setBackground(bgcolor);
			lab000.setBackground(bgcolor);
			lab1.setBackground(bgcolor);
			lab2.setBackground(bgcolor);
			text1.setBackground(Color.white);
			text2.setBackground(Color.white);
			titlelabel.setBackground(bgcolor);
			unitlabel1.setBackground(bgcolor);
			unitlabel2.setBackground(bgcolor);
		   }
				   catch(NullPointerException ee)
				   //----------------------------
					{ }

	   this.repaint();
	  }// end of setbackg


	//------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
	//------------------------------------------------------------------
	{
		Object source = evt.getSource();

		// Only the panel's own button is handled; events from any other source are ignored.
		if(source == b1)
		//--------------
		{
			   //  resets min max values
				try{
					//----
				   this.maximum = Double.valueOf(text1.getText()).doubleValue();
				   // The maximum is already stored before this parse. If only the minimum fails,
				   // the catch still resets both values.
				   this.minimum = Double.valueOf(text2.getText()).doubleValue();
				   // A maximum below the minimum becomes 2*|minimum|+1 and is written back. For
				   // example, min 3 and max 2 give max 7, min -3 and max -5 give max 7. Equal values
				   // are kept.
				   if(maximum < minimum) {maximum = 2*Math.abs(minimum)+1.; text1.setText(""+maximum);}
				  }//try
				  catch(NumberFormatException nfe1)
				  //--------------------------------
				  {
				   // Any field that does not parse, such as an empty one or "abc", resets both
				   // values to 1 and 0 and rewrites both fields, dropping the other entry even if
				   // it was valid.
				   this.maximum = 1.;
				   this.minimum = 0.;
				   text1.setText(""+maximum);
				   text2.setText(""+minimum);
				  }
		}// source
	}// end of actionPerformed
	//-----------------------------------------------------------------

}// end of class
//*****************************************************************************************************************
