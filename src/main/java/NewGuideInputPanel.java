/*
 * Builds the absolutely positioned AWT input panel holding a plot-type choice and entries for
 * dipole length, maximum current, frequency, relative permittivity and wire radius, keeping each
 * value in step between its text field, its slider where it has one, and the shared
 * NewGuide_State. The constructor reads starting values, ranges and scaled pixel and font sizes
 * from the state, places every control, and listens to the Update button and the three sliders.
 * Update parses and clamps all five fields into the state; moving a slider maps its position into
 * the state's range and rewrites the matching field. Both paths then call state.ignition().
 */
import java.awt.Button;
import java.awt.Choice;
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

/*   
	This class defines the panel containing the choice of graph and the input boxes. 
*/

public class NewGuideInputPanel extends Panel 
                           implements ActionListener, ChangeListener{

  private NewGuide_State state;

  private static final Color bgcolor = new Color(236,236,221);//light yellow.
  private Font labfont=new Font("SansSerif",Font.PLAIN,12) ;
  private Font labfont2=new Font("Serif",Font.PLAIN,14) ;
  private Font normalfont=new Font("SansSerif",Font.PLAIN,14) ;

  private Font labelfont=new Font("Serif",Font.PLAIN,14) ;
  private Font labelfontIT=new Font("Serif",Font.ITALIC,18) ;

  /**
   * ScrollMax is the integer span of every slider (0 to 10000) and the divisor that maps a
   * position back to a value; offset pushes every row below the plot chooser down and is replaced
   * in the constructor by state.s20.
   */
  public int ScrollMax=10000,offset=20;

  private Label titlelabel;

  private Label lab0;
  private Label lab1,lab3,lab3b,lab3c,lab4; 
  private Label lab6a,lab6b,lab6c; 
  private Label lab2; 
  private Label ulab1, ulab3, ulab2, ulab4; 

  public TextField text1,text2,text3,text4,text6;  

  public JSlider slider1,slider2,slider3;
  public Button b1,b2,b3,bupdate;
  public Panel ps1,ps2;
  Choice ch1,ch2;
  // True while Update reads the fields, so that the sliders it moves keep the typed values.
  private boolean updating;

  /**
   * Fonts, positions and sizes all come from the state's scaled values (font12, s20 and so on),
   * replacing the field initializers above; the state must already hold its ranges and current
   * values, since the text fields and slider positions start from them.
   */
  public NewGuideInputPanel(NewGuide_State state) {  

     setLayout(null);     // absolute positioning.

     setBackground(bgcolor);

     this.state=state;

     labfont=new Font("SansSerif",Font.PLAIN,state.font12) ;
     labfont2=new Font("Serif",Font.PLAIN,state.font14) ;
     normalfont=new Font("SansSerif",Font.PLAIN,state.font14) ;
     labelfont=new Font("Serif",Font.PLAIN,state.font14) ;
     labelfontIT=new Font("Serif",Font.ITALIC,state.font18) ;

     offset=state.s20;
     titlelabel = new Label("Set Antenna Parameters",Label.CENTER);
     titlelabel.setFont(new Font("SansSerif",Font.BOLD,state.font16));


     lab0 = new Label("Plot:",Label.RIGHT);  
     lab0.setFont(new Font("SansSerif",Font.BOLD,state.font12)); 
     ch2 = new Choice();
     ch2.addItem(" Directivity");
     ch2.addItem(" Radiation Resistance");
     ch2.addItem(" Self Reactance");
     ch2.addItem(" Input Resistance");
     ch2.addItem(" Input Reactance");
     ch2.setFont(new Font("SansSerif",Font.ITALIC,state.font12)); 
     add(lab0);
     add(ch2);
  
     
     lab1 =new Label("Dipole Length  =   ",Label.RIGHT); 
     lab1.setFont(labelfont) ;
     lab2 =new Label("Maximum Current  =   ",Label.RIGHT); 
     lab2.setFont(labelfont) ; 
     // The ε label and the separate "r" label, which the layout sets s6 lower, read together as ε
     // with subscript r in front of text3.
     lab3 =new Label("ε",Label.RIGHT); 
     lab3.setFont(labelfont) ;
     lab3b =new Label("r",Label.LEFT);
     lab3b.setFont(labelfont) ;
     lab3.setForeground(Color.black);
     lab3b.setForeground(Color.black);
     lab3c =new Label("=",Label.LEFT);
     lab3c.setFont(labelfont) ;
     lab3c.setForeground(Color.black);
     lab4 =new Label("Frequency  =   ",Label.RIGHT); 
     lab4.setFont(labelfont) ;
     lab6a =new Label("a",Label.RIGHT); 
     lab6a.setFont(labelfontIT) ;
     lab6b =new Label("Radius",Label.CENTER); 
     lab6b.setFont(labfont2) ;
     lab6c =new Label(" = ",Label.RIGHT); 
     lab6c.setFont(labelfont) ;

     text1=new TextField(""+state.a,8);
     text2=new TextField(""+ state.currentin, 8);
     text3=new TextField(""+ state.epsilon_r, 8);
     text4=new TextField(""+ state.frequency, 8);
     text6=new TextField(""+ state.wire_radius, 8);
     text1.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 
     text2.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 
     text3.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 
     text4.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 
     text6.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 

     ulab4 = new Label(" [Hz]",Label.LEFT); 
     ulab4.setFont(labfont) ;
     ulab2 = new Label(" [A]",Label.LEFT); 
     ulab2.setFont(labfont) ;
     ulab1 = new Label("λ",Label.LEFT); 
     ulab1.setFont(labfont2) ;
     ulab3 = new Label("λ",Label.LEFT); 
     ulab3.setFont(labfont2) ;

     slider1 = new JSlider(0,ScrollMax);
     slider2 = new JSlider(0,ScrollMax);
     slider3 = new JSlider(0,ScrollMax);

     // Maps each value linearly onto 0..ScrollMax and truncates: with a range of 0.1 to 2 and a =
     // 1, 10000*0.9/1.9 = 4736.8 gives position 4736.
     slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
     slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
     slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));

     b1 = new Button("Range");
     b1.setBackground(Color.white);
     b2 = new Button("Range");
     b2.setBackground(Color.white);
     b3 = new Button("Range");
     b3.setBackground(Color.white);
     b1.setFont(new Font("SansSerif",Font.PLAIN,state.font11)); 
     b2.setFont(new Font("SansSerif",Font.PLAIN,state.font11)); 
     b3.setFont(new Font("SansSerif",Font.PLAIN,state.font11)); 

     bupdate=new Button("Update");
     bupdate.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 

     add(titlelabel);
     add(lab1);    
     add(lab2);    
     add(lab3);
     add(lab3b);
     add(lab3c);
     add(lab4);
     add(lab6a);
     add(lab6b);
     add(lab6c);
     add(text1);
     add(text2);
     add(text3);
     add(text4);
     add(text6);
     add(ulab4);
     add(ulab2);
     add(ulab1);
     add(ulab3);
     add(slider1);
     add(slider2);
     add(slider3);
     add(b1);
     add(b2);
     add(b3);
     add(bupdate);

     titlelabel.setBounds( state.s10,state.s10,state.s200+state.s80,state.s18);     
  
     lab0.setBounds( state.s48,state.s42,state.s30,state.s20);
     ch2.setBounds( state.s83,state.s40,state.s195,state.s22);

     // Each black panel is added after the control it frames and is one pixel larger on every
     // side; AWT paints later-added children beneath earlier ones, so it shows as a 1-pixel
     // border. These four variables are reused for every new frame.
     Panel ps1border,ps1orderborder,ps2border,ps2orderborder;

     // TopLab is the running y coordinate: each labelled row is followed by its slider row h+s2
     // lower, and the next labelled row starts h+2*lr below that.
     int LeftLab=state.s15, TopLab=state.s50+offset, RightLab=state.s200;
     int lr=state.s7; // row step size
     int h=state.s18,skip=state.s15,skip2=state.s3,skip3=state.s20,skip4=state.s5;

     lab1.setBounds( LeftLab,TopLab-skip2,state.s150,h);  //Dipole Length row.    
     text1.setBounds(state.s170,TopLab-skip2,state.s80,h);     
     ulab1.setBounds( RightLab+state.s55,TopLab-skip2, state.s35,h);
       ps1border=new Panel();
       ps1border.setBackground(Color.black);
       add(ps1border);
       ps1border.setBounds(state.s170-1,TopLab-skip2-1,state.s80+2,h+2);

     TopLab=TopLab+h+state.s2;
     // On Mac the slider starts s14 further right and is s28 narrower, so its centre stays at
     // s80+s98, the same as on other systems.
     if (state.IsMac) slider1.setBounds(state.s80+state.s14,TopLab+state.s2,state.s196-state.s28,skip);   //narrower slider on Mac.
     else             slider1.setBounds(state.s80,TopLab+state.s2,state.s196,skip);     

     b1.setBounds(LeftLab,TopLab,state.s55,skip3);   //Range box 1
       ps1orderborder=new Panel();
       ps1orderborder.setBackground(Color.black);
       add(ps1orderborder);
       ps1orderborder.setBounds(LeftLab-1,TopLab-1,state.s55+2,skip3+2);

     TopLab=TopLab+h+2*lr;
     lab2.setBounds( LeftLab,TopLab-skip2,state.s150,h);  //Current row
     text2.setBounds(state.s170,TopLab-skip2,state.s80,h); 
     ulab2.setBounds( RightLab+state.s52,TopLab-skip2, state.s33, h);     
       ps2border=new Panel();
       ps2border.setBackground(Color.black);
       add(ps2border);
       ps2border.setBounds(state.s170-1,TopLab-skip2-1,state.s80+2,h+2);

     TopLab=TopLab+h+state.s2;
     if (state.IsMac) slider3.setBounds(state.s80+state.s14,TopLab+state.s2,state.s196-state.s28,skip);  
     else             slider3.setBounds(state.s80,TopLab+state.s2,state.s196,skip);                

     b3.setBounds(LeftLab,TopLab,state.s55,skip3);   //Range box 3
       ps2orderborder=new Panel();
       ps2orderborder.setBackground(Color.black);
       add(ps2orderborder);
       ps2orderborder.setBounds(LeftLab-1,TopLab-1,state.s55+2,skip3+2);

     TopLab=TopLab+h+2*lr;
     lab4.setBounds( LeftLab,TopLab-skip2,state.s150,h);  //Frequency row.    
     text4.setBounds(state.s170,TopLab-skip2,state.s80,h);     
     ulab4.setBounds( state.s250+state.s2,TopLab-skip2, state.s35,h);
       ps1border=new Panel();
       ps1border.setBackground(Color.black);
       add(ps1border);
       ps1border.setBounds(state.s170-1,TopLab-skip2-1,state.s80+2,h+2);

     TopLab=TopLab+h+state.s2;
     // slider2 and b2 belong to frequency even though their row comes after the current row, which
     // uses slider3 and b3.
     if (state.IsMac) slider2.setBounds(state.s80+state.s14,TopLab+state.s2,state.s196-state.s28,skip);  
     else             slider2.setBounds(state.s80,TopLab+state.s2,state.s196,skip);                

     b2.setBounds(LeftLab,TopLab,state.s55,skip3);   //Range box 2
       ps2orderborder=new Panel();
       ps2orderborder.setBackground(Color.black);
       add(ps2orderborder);
       ps2orderborder.setBounds(LeftLab-1,TopLab-1,state.s55+2,skip3+2);

     // The last input row holds two entries side by side: ε_r in text3 on the left and radius a in
     // text6 on the right, each framed like the rows above.
     TopLab=TopLab+h+2*lr;
     text3.setBounds(state.s70,TopLab+skip4,state.s50,h);  
     lab3.setBounds( LeftLab,TopLab+skip4,state.s25,h);  
     lab3b.setBounds( state.s41,TopLab+state.s11,state.s10,h);  
     lab3c.setBounds( state.s55,TopLab+skip4,state.s10,h);  
       ps2border=new Panel();
       ps2border.setBackground(Color.black);
       add(ps2border);
       ps2border.setBounds(state.s70-1,TopLab+skip4-1,state.s50+2,h+2);
     lab6a.setBounds( state.s130,TopLab+state.s2,state.s20,skip3);
     lab6c.setBounds( state.s148,TopLab+skip4,skip3,h);  
     text6.setBounds( state.s170,TopLab+skip4,state.s80,h);  
     ulab3.setBounds( state.s250+skip4,TopLab+skip4, state.s35,h);
       ps2border=new Panel();
       ps2border.setBackground(Color.black);
       add(ps2border);
       ps2border.setBounds(state.s170-1,TopLab+skip4-1,state.s80+2,h+2);

     TopLab=TopLab+h+2*lr-state.s2;
     bupdate.setBounds(state.s35,TopLab+skip2,state.s200+state.s25,h+state.s2); 
     bupdate.setBackground(Color.white);
       // The Update button gets two frames: this cyan panel, one pixel wider on each side, and a
       // black panel added after it, two pixels wider, giving a cyan ring inside a black one.
       Panel psbupdate=new Panel();
       psbupdate.setBackground(Color.cyan);
       add(psbupdate);
       psbupdate.setBounds(state.s35-1,TopLab+skip2-1,state.s200+state.s25+2,h+state.s2+2);
       psbupdate=new Panel();
       psbupdate.setBackground(Color.black);
       add(psbupdate);
       psbupdate.setBounds(state.s35-2,TopLab+skip2-2,state.s200+state.s25+4,h+state.s2+4);
     
     // Only the Update button and the three sliders get listeners; this panel reads typed text
     // only when Update is pressed, and the plot choice has no listener here.
     bupdate.addActionListener(this);
     slider1.addChangeListener(this);
     slider2.addChangeListener(this);
     slider3.addChangeListener(this);

  }

  /**
   * Draws a 2-pixel raised bevel, with darker strips along the bottom and right edges and brighter
   * ones along the top and left, then a black rule at y = s35 under the title. Each repaint also
   * asks the three sliders for keyboard focus in turn.
   */
  public void paint(Graphics g) { 

     g.setColor(bgcolor.darker()); //draw three-dimensional raised area.
     g.fillRect(0,getSize().height-2,getSize().width,2);
     g.fillRect(getSize().width-2,0,2,getSize().height);
     g.setColor(bgcolor.brighter()); 
     g.fillRect(0,0,2,getSize().height-1);
     g.fillRect(0,0,getSize().width-2,2);

     int LeftLab=state.s30, TopLab=state.s2, lr=state.s20;

     g.setColor(Color.black); 
     g.drawLine(state.s10,state.s35,getSize().width-state.s10,state.s35);
     g.setColor(Color.red); 
     g.setFont(new Font("SansSerif",Font.PLAIN,state.font12)); 
     g.setColor(Color.black); 
     g.setFont(new Font("Serif",Font.PLAIN,state.font14));
     g.setFont(new Font("SansSerif",Font.PLAIN,state.font12));

     slider1.requestFocusInWindow();
     slider2.requestFocusInWindow();
     slider3.requestFocusInWindow();

  }

//------------------------------------------------------------

  public void actionPerformed(ActionEvent e) { 

    // All five fields are read in one pass, each in its own try block, so text that does not parse
    // resets only its own quantity: a, frequency and current fall back to 0, ε_r to 1 and radius
    // to 0.00001, leaving that field's text and slider as they were.
    if (e.getSource()==bupdate) {
       updating=true;

       try {
          // An in-range value is taken as typed; one above the maximum or below the minimum is
          // clamped to that bound, and the field and slider are reset to it. Text such as NaN
          // parses but fails all three comparisons, so a stays as it was.
          if ((Double.valueOf(text1.getText()).doubleValue()) <= (state.a_maximum)
           && (Double.valueOf(text1.getText()).doubleValue()) >= (state.a_minimum))  {
              state.a=(Double.valueOf(text1.getText())).doubleValue();
              // setValue fires stateChanged immediately, but with updating set that handler
              // returns, so a typed 1.00001 is not replaced by the value of the truncated slider
              // position.
              slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
          } else if ((Double.valueOf(text1.getText()).doubleValue()) > (state.a_maximum))  {
              state.a=(state.a_maximum);
              text1.setText(""+state.a_maximum);
              slider1.setValue(ScrollMax);
          } else if ((Double.valueOf(text1.getText()).doubleValue()) < (state.a_minimum)) {
              state.a=(state.a_minimum);
              text1.setText(""+state.a_minimum);
              slider1.setValue(0);
          }
        } catch (NumberFormatException e5) { state.a=0.; }

        try { 
          // Permittivity below 1, and NaN, becomes 1 and is written back as 1.0; there is no upper
          // bound.
          if ((Double.valueOf(text3.getText()).doubleValue()) >= 1) {
              state.epsilon_r=(Double.valueOf(text3.getText())).doubleValue();
          } else {
              state.epsilon_r=1;
              text3.setText(""+state.epsilon_r);
          }
        } catch (NumberFormatException e5) { state.epsilon_r=(1.);} 

        try { 
          // Zero and any positive radius are accepted as typed; a negative one becomes 0.00001 and
          // is written back into text6.
          if ((Double.valueOf(text6.getText()).doubleValue()) >= 0) {
              state.wire_radius=(Double.valueOf(text6.getText())).doubleValue();
          } else if ((Double.valueOf(text6.getText()).doubleValue()) < 0) {
              state.wire_radius=(0.00001);
              text6.setText(""+state.wire_radius);
          }
        } catch (NumberFormatException e5) { state.wire_radius=(0.00001); } 

       try {
          // Frequency follows the same accept-or-clamp rule as the length and moves slider2.
          if ((Double.valueOf(text4.getText()).doubleValue()) <= (state.frequency_maximum)
           && (Double.valueOf(text4.getText()).doubleValue()) >= (state.frequency_minimum))  {
              state.frequency=(Double.valueOf(text4.getText())).doubleValue();
              slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
          } else if ((Double.valueOf(text4.getText()).doubleValue()) > (state.frequency_maximum))  {
              state.frequency=(state.frequency_maximum);
              text4.setText(""+state.frequency_maximum);
              slider2.setValue(ScrollMax);
          } else if ((Double.valueOf(text4.getText()).doubleValue()) < (state.frequency_minimum)) {
              state.frequency=(state.frequency_minimum);
              text4.setText(""+state.frequency_minimum);
              slider2.setValue(0);
          }
        } catch (NumberFormatException e5) { state.frequency=(0.);} 

       try { 
          // Maximum current follows the same rule and moves slider3.
          if ((Double.valueOf(text2.getText()).doubleValue()) <= (state.currentin_maximum)
           && (Double.valueOf(text2.getText()).doubleValue()) >= (state.currentin_minimum))  {
              state.currentin=(Double.valueOf(text2.getText())).doubleValue();
              slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));
          } else if ((Double.valueOf(text2.getText()).doubleValue()) > (state.currentin_maximum))  {
              state.currentin=(state.currentin_maximum);
              text2.setText(""+state.currentin_maximum);
              slider3.setValue(ScrollMax);
          } else if ((Double.valueOf(text2.getText()).doubleValue()) < (state.currentin_minimum)) {
              state.currentin=(state.currentin_minimum);
              text2.setText(""+state.currentin_minimum);
              slider3.setValue(0);
          }
        } catch (NumberFormatException e5) { state.currentin=(0.);} 
       updating=false;
    }
    // This runs for every action event, though only bupdate is registered here, so every Update
    // reaches state.ignition() with all new values already stored.
    state.ignition();
  }

//------------------------------------------------------------

  public void stateChanged(ChangeEvent e) {   // for sliders
    // Skips the events fired by the setValue calls inside actionPerformed.
    if (updating) return;
 
    if (e.getSource()==slider2) { 
       // At the top stop the value is set exactly to the maximum instead of being computed; the
       // formula then gives ScrollMax*(max-min)/(max-min) = 10000, the position the slider already
       // holds.
       if (slider2.getValue() >= ScrollMax) {
           state.frequency=(state.frequency_maximum);
           slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
       } else {
           // Otherwise the position maps back linearly; the product is a double, so dividing by
           // ScrollMax does not truncate: with a range of 0.1 to 2 and position 5000, 0.1 +
           // 1.9*5000/10000 = 1.05.
           state.frequency=(state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*slider2.getValue()/ScrollMax);
       }
       // Frequency is shown unrounded, while length and current below pass through
       // MaestroA.rounder with 7 before display.
       text4.setText(""+state.frequency);
       // A slider move updates the state and calls ignition at once, without waiting for Update.
       state.ignition();

    } else if (e.getSource()==slider1) {
       if (slider1.getValue() >= ScrollMax) {
           state.a=(state.a_maximum);
           slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
       } else {
           state.a=(state.a_minimum+(state.a_maximum-state.a_minimum)*slider1.getValue()/ScrollMax);
       }
       text1.setText(""+MaestroA.rounder(state.a,7));
       state.ignition();

    } else if (e.getSource()==slider3) {
       if (slider3.getValue() >= ScrollMax) {
           state.currentin=(state.currentin_maximum);
           slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));
       } else {
           state.currentin=(state.currentin_minimum+(state.currentin_maximum-state.currentin_minimum)*slider3.getValue()/ScrollMax);
       }
       text2.setText(""+MaestroA.rounder(state.currentin,7));
       state.ignition();
    } 

  }

}
