/*
 * Lets the user set the polar angle θ, azimuthal angle φ and radial distance R in the shared
 * NewGuide_State, either by typing into three text fields and pressing Update or by dragging
 * sliders. θ and φ each have a coarse slider over their whole range plus a fine slider that adds
 * thousandths of a degree, while R has a single slider. Slider moves go to stateChanged, which
 * recomputes the state value from the slider positions and writes it into the field. Update goes
 * to actionPerformed, which parses and clamps the fields and moves the sliders to match. Both
 * paths end in state.ignition(), and the updating flag keeps them from feeding each other.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens to its own Update button and to all five sliders; the constructor registers these only
 * after every slider has its starting value, so those first setValue calls fire no stateChanged.
 */
public class NewGuideInputPanel2 extends Panel implements ActionListener,
		ChangeListener {

	private NewGuide_State  state;
	private static final Color bgcolor=new Color(236,236,221);
	private Font  labfont;
	private Font  normalfont;
	private Font  labelfont;
	 /**
	  * Slider resolutions: R's slider spans the distance range in 10000 steps, θ's coarse slider
	  * in 180 and φ's coarse slider in 360, and each fine slider has 1000 steps of 0.001 added to
	  * its angle.
	  */
	 public int ScrollMax= 10000;
	 public int ScrollMax1=180;
	 public int ScrollMax2=360;
	 public int ScrollMax3=1000;
	 
		 private Label titlelabel,lab1, lab3, lab3b, lab3c, lab4, lab2; 
		 private Label ulab1, ulab2, ulab3, ulab4;
		 public Panel  ps1, ps2;
		 public TextField text1, text2, text4 ;

		 public JSlider slider1,slider2,slider3,slider10,slider30;
		 public Button  b1,b2,b3,bupdate;
		 // True while Update reads the fields, so that the sliders it moves keep the typed values.
		 private boolean updating;
	public int offset;
	/* **************************************************************************** */
			/* 								CONSTRUCTOR   		 		 			 	*/
	
	public NewGuideInputPanel2 (NewGuide_State  st) {
		
		/* SETTING LAYOUT */
			setLayout(null);	       
			setBackground(bgcolor);
		
		state=st;
		
		labfont = new Font ("SansSerif", Font.PLAIN, state.font12);
		normalfont = new Font ("SansSerif", Font.PLAIN, state.font14);
		labelfont = new Font ("Serif", Font.PLAIN, state.font14);
		// Top of the first input row; the polar-angle row is placed at offset plus s40.
		offset=state.s20;


		
		titlelabel = new Label("Scan Fields and Power", Label.CENTER);
		titlelabel.setFont (new Font ("SansSerif", Font.BOLD, 16));
		
		
		lab1 = new Label("Polar Angle  \u03b8 =  ", Label.RIGHT);
		lab1.setFont(labelfont);
		lab2 = new Label("Azimuthal Angle  \u03c6 =  ", Label.RIGHT);
		lab2.setFont(labelfont);		
		lab4 = new Label("Radial Distance   R  =   ", Label.RIGHT);
		lab4.setFont(labelfont);
		
		// The fields start from the current state values, so the panel opens showing the existing
		// θ, φ and R.
		text1 = new TextField (""+state.theta_angle, 8);
		text2 = new TextField (""+state.phi_angle, 8);
		text4 = new TextField (""+state.point_distance, 8);
		
		text1.setFont(labfont);
		text2.setFont(labfont);
		text4.setFont(labfont);
		
		ulab1=new Label(" deg",Label.LEFT);
		ulab2=new Label(" deg",Label.LEFT);
		ulab4=new Label(" \u03BB",Label.LEFT);
		ulab1.setFont(labfont);
	    ulab2.setFont(labfont);
		ulab4.setFont(labelfont);

		b2 = new Button ("Range");
		b2.setBackground(Color.white);
		bupdate = new Button ("Update");
		
	
		/* SLIDER */
		slider1 = new JSlider(JSlider.HORIZONTAL,0,ScrollMax1,0);
		slider2 = new JSlider(JSlider.HORIZONTAL,0,ScrollMax,0);		
		slider3 = new JSlider(JSlider.HORIZONTAL,0,ScrollMax2,0);
		slider10 = new JSlider(JSlider.HORIZONTAL,0,ScrollMax3,0);		
		slider30 = new JSlider(JSlider.HORIZONTAL,0,ScrollMax3,0);
		
		/* INIZIALIZATION OF SLIDERS */				
		slider1.setValue( (int)   ((state.theta_angle -state. theta_minimum)* ScrollMax1 / (state.theta_maximum-state.theta_minimum)));
		// Each coarse slider starts at its value's place within [minimum, maximum]; with R from 0
		// to 10 and R = 2.5, slider2 gets 2.5·10000/10 = 2500.
		slider2.setValue( (int)   ((state.point_distance -state. distance_minimum)* ScrollMax / (state.distance_maximum-state.distance_minimum)));
		slider3.setValue( (int)   ((state.phi_angle -state. phi_minimum)* ScrollMax2 / (state.phi_maximum-state.phi_minimum)));		
		// The fine sliders hold the fractional degrees in thousandths: θ = 45.5 gives (45.5 −
		// 45)·1000 = 500, while with a 0–180 range slider1 is set to 45.
		slider10.setValue((int)   ((state.theta_angle-(int)state.theta_angle)*ScrollMax3));
		slider30.setValue((int)   ((state.phi_angle-(int)state.phi_angle)*ScrollMax3));		

		
		add (titlelabel);
		
		add (lab1);
		add (lab2);
		add (lab4);
		
		add (text1);
		add (text2);
		add (text4);
		
		
		add (ulab4);
		add (ulab2);
		add(ulab1);
		
		add (slider1);		
		add (slider10);
		add (slider2);
		add (slider3);		
		add (slider30);

		add (b2);
		add (bupdate);

		/* COMPONENT RESIZING and PLACING */

		titlelabel.setBounds ( state.s10, state.s10,state.s200+ state.s80, state.s18);
		titlelabel.setFont (new Font ("SansSerif", Font.BOLD, state.font16));

		/* FIRST GROUP (Polar Angle) */
		int y = offset+state.s40; 
		// Narrower slider width used on Mac, where the sliders are also shifted right by s14;
		// other platforms use the full s196.
		int sboxW = state.s196-state.s28;
		int sboxH = state.s15;
		lab1.setBounds  ( state.s15, y-state.s3, state.s150, state.s18 );
		text1.setBounds ( state.s170, y-state.s3, state.s80, state.s18 );
		// AWT paints components added earlier on top, so this black panel, added after text1 and
		// one pixel larger on each side, shows as a one-pixel frame around the field; panel2,
		// panel4 and panel6 frame their components the same way.
		Panel panel1=new Panel();
		panel1.setBackground(Color.black);
		add(panel1);
		panel1.setBounds ( state.s170-1, y-state.s3-1, state.s80+2, state.s18+2);
		ulab1.setBounds ( state.s250+state.s5, y-state.s3, state.s37, state.s18 );
		// Each row advances y by its height plus a gap, so the three groups stack in order.
		y += state.s18+state.s2;
		if (state.IsMac) slider1.setBounds(state.s80+ state.s14, y+state.s2, sboxW, sboxH);
		else slider1.setBounds(state.s80, y+state.s2, state.s196, sboxH);
		y += state.s18;
		if (state.IsMac) slider10.setBounds(state.s80+state.s14, y+state.s2, sboxW, sboxH);
		else slider10.setBounds(state.s80, y+state.s2, state.s196, sboxH);

		/* SECOND GROUP (Azimuthal Angle) */
		y += 2*state.s7+state.s18-state.s4;
		lab2.setBounds ( state.s15, y-state.s3, state.s150, state.s18 );
		text2.setBounds( state.s170, y-state.s3, state.s80, state.s18 );
		Panel panel2=new Panel();
		panel2.setBackground(Color.black);
		add(panel2);
		panel2.setBounds ( state.s170-1, y-state.s3-1, state.s80+2, state.s18+2);
		ulab2.setBounds ( state.s250+state.s5, y-state.s3, state.s37, state.s18 );
		y += state.s18+state.s2;
		if (state.IsMac) slider3.setBounds(state.s80+state.s14, y+state.s2, sboxW, sboxH);				
		else slider3.setBounds(state.s80, y+state.s2, state.s196, sboxH);
		y += state.s18;
		if (state.IsMac) slider30.setBounds(state.s80+state.s14, y+state.s2, sboxW, sboxH);		
		else slider30.setBounds(state.s80, y+state.s2, state.s196, sboxH);

		/* THIRD GROUP (Radial Distance) */
		y += 2*state.s7+state.s18-state.s4;
		lab4.setBounds  ( state.s15, y-state.s3, state.s150, state.s18 );
		text4.setBounds ( state.s170, y-state.s3, state.s80, state.s18 );
		Panel panel4=new Panel();
		panel4.setBackground(Color.black);
		add(panel4);
		panel4.setBounds ( state.s170-1, y-state.s3-1, state.s80+2, state.s18+2);
		ulab4.setBounds ( state.s250+state.s5, y-state.s3, state.s37, state.s18 );
		y += state.s18+state.s2;
		if (state.IsMac) slider2.setBounds(state.s80+state.s14, y+state.s2, sboxW, sboxH);				
		else slider2.setBounds(state.s80, y+state.s2, state.s196, sboxH);
		
		/* BUTTONS (Range and Update) */
		b2.setBounds(state.s15,y,state.s55,state.s20);
		b2.setBackground(Color.white);
		b2.setFont(labfont);
		Panel panel6=new Panel();
		panel6.setBackground(Color.black);
		add(panel6);
		panel6.setBounds( state.s15-1,y-1,state.s55+2,state.s20+2 );
		// The Update button sits at a fixed y of s200 plus s60 rather than continuing from the
		// rows above, and mac_offset is zero, so its place is the same on every platform.
		y=state.s200+state.s60;
		int mac_offset=0;
		bupdate.setBounds(state.s35,y+state.s3+mac_offset,state.s200+state.s25,state.s18+state.s3);
		bupdate.setBackground(Color.white);
		bupdate.setFont(labfont);
		Panel panel7=new Panel();
		panel7.setBackground(Color.cyan);
		add(panel7);
		panel7.setBounds( state.s35-1,y+state.s3+mac_offset-1,state.s200+state.s25+2,state.s18+state.s3+2 );
		// panel7 is one pixel and panel8 two pixels larger than the button, and both are added
		// after it, so the button shows a cyan ring inside a black ring.
		Panel panel8=new Panel();
		panel8.setBackground(Color.black);
		add(panel8);
		panel8.setBounds(state.s35-2,y+state.s3+mac_offset-2,state.s200+state.s25+4,state.s18+state.s3+4 );

						
			/* ADD ActionListener and ChangeListener */

		
		bupdate.addActionListener(this);
		slider1.addChangeListener(this);
		slider2.addChangeListener(this);
		slider3.addChangeListener(this);
		slider10.addChangeListener(this);
		slider30.addChangeListener(this);
		
	}
	
	
	/* **************************************************************************** */
			/* 								 PAINT   		 		 			    */

	public void paint (Graphics g) {		
		
		// Draws a two-pixel raised edge, darker along the bottom and right and brighter along the
		// top and left, then a line under the title at height s35.
		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);
		g.setColor (Color.black);
		g.drawLine ( state.s10,  state.s35,  getSize().width-state.s10,  state.s35);
		

		// Focus is requested for each slider in turn on every paint, so slider30 is the last one
		// asked.
		slider1.requestFocusInWindow();
		slider2.requestFocusInWindow();
		slider3.requestFocusInWindow();
		slider10.requestFocusInWindow();
		slider30.requestFocusInWindow();
	}
		
	
	
	/* **************************************************************************** */
			/*           		    ACTION-PERFORMED   		 		 			    */
		
	
	public void actionPerformed(ActionEvent ae) {
				
		// The fields are read in the order θ, R, φ: a value inside its range is stored as typed,
		// and one outside is clamped to the nearer limit, with the field text replaced by that
		// limit.
		if (ae.getSource()==bupdate)
		{
			updating=true;
			try { 
			// Above θ's maximum, θ becomes the maximum with slider1 full and slider10 at 0; below
			// the minimum, it becomes the minimum with both sliders at 0. Text that Double.valueOf
			// cannot parse, such as an empty field, throws NumberFormatException, and the catch
			// sets θ to 0.0 without changing text1 or the sliders.
			if (Double.valueOf(text1.getText()).doubleValue()<=state.theta_maximum && Double.valueOf(text1.getText()).doubleValue()>=state.theta_minimum )
				{	
				state.theta_angle=Double.valueOf(text1.getText()).doubleValue();
				// The sliders follow θ; stateChanged ignores them while Update runs, so θ and
				// text1 keep the typed value.
				slider1.setValue( (int) ((ScrollMax1*(state.theta_angle - state.theta_minimum))/(state.theta_maximum-state.theta_minimum)) );
				// A typed θ of 45.5 puts slider10 at 500.
				slider10.setValue( (int) (ScrollMax3 * (state.theta_angle -(int)state.theta_angle)));
				} 
				else 
					if (Double.valueOf(text1.getText()).doubleValue()>state.theta_maximum) 
					{
						state.theta_angle=state.theta_maximum;
						text1.setText(""+state.theta_maximum);
						slider1.setValue(ScrollMax1);
						slider10.setValue(0);
					}
					else if (Double.valueOf(text1.getText()).doubleValue()<state.theta_minimum) 
					{
					state.theta_angle=state.theta_minimum;
					text1.setText(""+state.theta_minimum);
					slider1.setValue(0);
					slider10.setValue(0);
					}
				} catch (NumberFormatException ex) {state.theta_angle=0.0;};
				
			try { 
			// With R from 0 to 10, a typed 12 stores R = 10, writes the maximum back into text4
			// and puts slider2 at 10000; text that does not parse sets R to 0.0.
			if (Double.valueOf(text4.getText()).doubleValue()<=state.distance_maximum && Double.valueOf(text4.getText()).doubleValue()>=state.distance_minimum )
				{	
				state.point_distance=Double.valueOf(text4.getText()).doubleValue();
				slider2.setValue( (int) ((ScrollMax*(state.point_distance - state.distance_minimum))/(state.distance_maximum-state.distance_minimum)) );
				} 
				else 
					if (Double.valueOf(text4.getText()).doubleValue()>state.distance_maximum) 
					{
						state.point_distance=state.distance_maximum;
						text4.setText(""+state.distance_maximum);
						slider2.setValue(ScrollMax);
					}
					else if (Double.valueOf(text4.getText()).doubleValue()<state.distance_minimum) 
					{
					state.point_distance=state.distance_minimum;
					text4.setText(""+state.distance_minimum);
					slider2.setValue(0);					
					}
				} catch (NumberFormatException ex) {state.point_distance=0.0;};
				
								
			try { 
			// Same steps for φ with slider3 and slider30; an unparsable value sets φ to 0.0.
			if (Double.valueOf(text2.getText()).doubleValue()<=state.phi_maximum && Double.valueOf(text2.getText()).doubleValue()>=state.phi_minimum )
				{	
				state.phi_angle=Double.valueOf(text2.getText()).doubleValue();
				slider3.setValue( (int) ((ScrollMax2*(state.phi_angle - state.phi_minimum))/(state.phi_maximum-state.phi_minimum)) );
				slider30.setValue((int) (ScrollMax3*(state.phi_angle-(int)state.phi_angle)));
				} 
				else 
					if (Double.valueOf(text2.getText()).doubleValue()>state.phi_maximum) 
					{
						state.phi_angle=state.phi_maximum;
						text2.setText(""+state.phi_maximum);
						slider3.setValue(ScrollMax2);
						slider30.setValue(0);
					}
					else if (Double.valueOf(text2.getText()).doubleValue()<state.phi_minimum) 
					{
					state.phi_angle=state.phi_minimum;
					text2.setText(""+state.phi_minimum);
					slider3.setValue(0);
					slider30.setValue(0);
					}
				} catch (NumberFormatException ex) {state.phi_angle=0.0;};
			// Cleared inside the Update branch so later drags are handled again; the
			// state.ignition() after this block runs for every action event that reaches this
			// method.
			updating=false;
				
		}

	
		/* CALL FUNCTION */		
			
			state.ignition();	
		
	}



	/* **************************************************************************** */
			/*           		     STATE-CHANGED   		 		 			    */
		
	
	public void stateChanged (ChangeEvent ce) {
		// Without this return, Update's setValue calls would recompute values from the sliders'
		// integer positions: with R from 0 to 10, a typed 2.34567 sets slider2 to 2345, which
		// would turn R back into 2.345.
		if (updating) return;
		
		// A slider2 position at or above ScrollMax snaps R to distance_maximum; otherwise R is
		// linear in the position, so with R from 0 to 10 a position of 2500 gives 0 +
		// 10·2500/10000 = 2.5. The unrounded R is then written to text4 before ignition.
		if (ce.getSource()==slider2) 
		{
		
			if (slider2.getValue()>=ScrollMax) 
				{	
				state.point_distance=state.distance_maximum;
				slider2.setValue((int)((ScrollMax*(state.point_distance - state.distance_minimum))/(state.distance_maximum-state.distance_minimum)));
				} else
						state.point_distance= state.distance_minimum+(state.distance_maximum-state.distance_minimum)*(slider2.getValue())/(ScrollMax);  
			text4.setText (""+ state.point_distance);
			state.ignition();

		}

		else 
		if (ce.getSource()==slider10) 
			{	
				// θ combines both sliders: with a 0–180 range, slider1 at 45 and slider10 at 500
				// give 0 + 180·45/180 + 500/1000 = 45.5. When slider1 is at its maximum, θ becomes
				// theta_maximum and slider10 is set to 0; that setValue re-enters this branch,
				// which finds slider1 still at its maximum and keeps θ there.
				if (slider1.getValue()>=ScrollMax1) 
				{
				state.theta_angle=state.theta_maximum;
				slider1.setValue((int)((ScrollMax1*(state.theta_angle - state.theta_minimum))/(state.theta_maximum-state.theta_minimum)));
				slider10.setValue(0);
				} else
				state.theta_angle= state.theta_minimum+(state.theta_maximum-state.theta_minimum)*(slider1.getValue())/ScrollMax1 + (double)(slider10.getValue())/ScrollMax3;
			
				// Unlike text4, the angle fields show the value passed through MaestroA.rounder
				// with 7.
				text1.setText (""+MaestroA.rounder(state.theta_angle,7));
				state.ignition();
	
	}
			
		else 
		if (ce.getSource()==slider30) 
		{	
			// φ is built the same way over 360 coarse steps: with a 0–360 range, slider3 at 90 and
			// slider30 at 250 give 90 + 0.25 = 90.25.
			if (slider3.getValue()>=ScrollMax2) 
			{
			state.phi_angle=state.phi_maximum;
			slider3.setValue((int)((ScrollMax2*(state.phi_angle - state.phi_minimum))/(state.phi_maximum-state.phi_minimum)));
			slider30.setValue(0);
			} else
			state.phi_angle= state.phi_minimum+(state.phi_maximum-state.phi_minimum)*(slider3.getValue())/ScrollMax2+ (double)(slider30.getValue())/ScrollMax3;
		
			text2.setText (""+MaestroA.rounder(state.phi_angle,7));
			state.ignition();	 
		
		}


		else if (ce.getSource()==slider1) 
		{	
			// Same computation as the slider10 branch, so moving either θ slider rebuilds θ from
			// both positions.
			if (slider1.getValue()>=ScrollMax1) 
			{
			state.theta_angle=state.theta_maximum;
			slider1.setValue((int)((ScrollMax1*(state.theta_angle - state.theta_minimum))/(state.theta_maximum-state.theta_minimum)));
			slider10.setValue(0);
			} else
			state.theta_angle= state.theta_minimum+(state.theta_maximum-state.theta_minimum)*(slider1.getValue())/ScrollMax1+ (double)(slider10.getValue())/ScrollMax3;
		
			text1.setText (""+MaestroA.rounder(state.theta_angle,7));
			state.ignition();	 
		}



		else if (ce.getSource()==slider3) 
		{	
			// Mirrors the slider30 branch, building φ from both φ sliders.
			if (slider3.getValue()>=ScrollMax2) 
			{
			state.phi_angle=state.phi_maximum;
			slider3.setValue((int)((ScrollMax2*(state.phi_angle - state.phi_minimum))/(state.phi_maximum-state.phi_minimum)));
			slider30.setValue(0);
			} else
			state.phi_angle= state.phi_minimum+(state.phi_maximum-state.phi_minimum)*(slider3.getValue())/ScrollMax2+ (double)(slider30.getValue())/ScrollMax3;
		
			text2.setText (""+MaestroA.rounder(state.phi_angle,7));
			state.ignition();	 

		} 

			
		
	}
}
