/*
 * Builds an AWT control strip for radiation plots. It holds a φ-angle slider, a distance field
 * with an Update button, three plot-mode buttons and eight field-component buttons that behave as
 * a single-choice group. Each button sits on a slightly larger Panel that is added after it, so
 * the panel shows as a coloured frame around the button. actionPerformed recolours the frames,
 * foregrounds and check-mark labels so that one field button and one plot button look selected.
 * paint draws the background, bevel, symbols and field labels into an offscreen image through
 * drawCanvas, while update only refreshes the angle readout. All sizes, fonts and the IsMac flag
 * come from the NewGuide_State passed to the constructor.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

/**
 * The panel uses a null layout, so every child is placed with setBounds. Moving a button means
 * moving its frame panel by the same amount, and moving the matching label that drawCanvas draws
 * on that row.
 */
public class ControlPanel3D extends Panel implements ActionListener 
{ 
    
 /**
  * Read on every paint and click for scaled offsets, font sizes and IsMac. The constructor's
  * argument is the only source of these values.
  */
 private NewGuide_State state;

 /**
  * Fills the whole panel. It is also the colour of unselected plot-button frames, which makes
  * those frames blend into the background.
  */
 private static final Color bgcolor=new Color(236,236,221);
 private static final Color circolor=Color.black;
 /**
  * Offscreen buffer that paint creates at the first paint, sized to the panel at that moment, and
  * reuses afterwards.
  */
 private Image im;
 
 private Font labfont;
 private Font labfont2;
 private Font normalfont;
 private Font labfont3;
 private Font labfont4;
 /**
  * Upper bound of slider1, so the φ angle runs from 0 to 360 and starts at 45.
  */
 public int ScrollMax=360;
 public int offset;

 private Label titlelabel;
 private Label lab1,lab2,lab3,lab4,lab5,lab6,lab7;
 private Label ulab1,ulab2,ulab3,ulab4,ulab5,ulab6;
 public JTextField text3;
 public JSlider slider1;
 /**
  * The constructor sets these flags to match the initial highlight: only show_spher1 is on,
  * mirroring the checked bSpher1. Nothing in this class changes them later.
  */
 public boolean show_spher1;
 public boolean show_spher2;
 public boolean show_spher3;
 public boolean show_cart1;
 public boolean show_cart2;
 public boolean show_cart3;
 public boolean show_cart4;
 public boolean show_cart5;


 /**
  * Start with show_2D_plots on, matching the black frame around the "2D Plots" button.
  */
 public boolean show_2D_plots;
 public boolean show_polar_plots;
 public boolean show_data;

 public JButton bupdate;
 

 public ControlPanel3D(NewGuide_State g)
 {
  // Without a layout manager, the setBounds calls below are the only thing that positions
  // children.
  setLayout(null);
  setBackground(bgcolor);
  state=g;
  offset=g.s20;


  labfont=new Font("SansSerif",Font.PLAIN,g.font12);
  labfont2=new Font("Serif",Font.BOLD,g.font12);
  labfont3=new Font("SansSerif",Font.PLAIN,g.font11);
  labfont4=new Font("SansSerif",Font.PLAIN,g.font10);
  normalfont=new Font("SansSerif",Font.PLAIN,g.font14);
  
  titlelabel=new Label("Radiation Plots",Label.CENTER);
  titlelabel.setFont(new Font("SansSerif",Font.BOLD,g.font16));
  add(titlelabel);
  titlelabel.setBounds(g.s10,g.s2,g.s200+g.s80,g.s18);
  titlelabel.setForeground(Color.blue);

  show_2D_plots=true;
  show_polar_plots=false;
  show_data=false;

  show_spher1=true;
  show_spher2=false;
  show_spher3=false;

  show_cart1=false;
  show_cart2=false;
  show_cart3=false;
  show_cart4=false;
  show_cart5=false;
  

  // Range 0..ScrollMax. With the start value of 45, drawCanvas shows "= 45.0°" until the slider
  // moves.
  slider1=new JSlider(0,ScrollMax);
  slider1.setValue(45);
  add(slider1);
  slider1.setBounds(g.s84,g.s165,g.s198,g.s15);

  g.ignition();

  // The check glyph depends on state.IsMac: U+2714 (heavy check mark) on Mac, U+2713 (check mark)
  // elsewhere. reset and actionPerformed repeat this choice.
  if (g.IsMac)
      bSpher1=new Button(" \u2714 ");
   else
      bSpher1=new Button(" \u2713 ");

  bSpher1.setBackground(Color.white);
  bSpher1.setForeground(Color.red);
  bSpher1.setFont(labfont4);
  add(bSpher1);
  // The button is at (s85, s48) with size s22×s14, and its panel is at (s85-1, s48-1) with size
  // (s22+2)×(s14+2). This leaves one pixel of panel colour on every side.
  bSpher1.setBounds(g.s85,g.s48,g.s22,g.s14);
  // The panel is added after the button, so in AWT's z-order the button stays on top and only the
  // border of the panel shows.
  pSpher1=new Panel();
  pSpher1.setBackground(Color.red);
  add(pSpher1);
  pSpher1.setBounds(g.s85-1,g.s48-1,g.s22+2,g.s14+2);

  bSpher2=new Button("");
  bSpher2.setBackground(Color.white);
  bSpher2.setForeground(Color.gray);
  bSpher2.setFont(labfont4);
  add(bSpher2);
  bSpher2.setBounds(g.s155,g.s48,g.s22,g.s14);
  pSpher2=new Panel();
  pSpher2.setBackground(Color.gray);
  add(pSpher2);
  pSpher2.setBounds(g.s155-1,g.s48-1,g.s22+2,g.s14+2);


  bSpher3=new Button("");
  bSpher3.setBackground(Color.white);
  bSpher3.setForeground(Color.gray);
  bSpher3.setFont(labfont4);
  add(bSpher3);
  bSpher3.setBounds(g.s85,g.s68,g.s22,g.s14);
  pSpher3=new Panel();
  pSpher3.setBackground(Color.gray);
  add(pSpher3);
  pSpher3.setBounds(g.s85-1,g.s68-1,g.s22+2,g.s14+2);

  bCart1=new Button("");
  bCart1.setBackground(Color.white);
  bCart1.setForeground(Color.gray);
  bCart1.setFont(labfont4);
  add(bCart1);
  bCart1.setBounds(g.s85,g.s88,g.s22,g.s14);
  pCart1=new Panel();
  pCart1.setBackground(Color.gray);
  add(pCart1);
  pCart1.setBounds(g.s85-1,g.s88-1,g.s22+2,g.s14+2);

  bCart2=new Button("");
  bCart2.setBackground(Color.white);
  bCart2.setForeground(Color.gray);
  bCart2.setFont(labfont4);
  add(bCart2);
  bCart2.setBounds(g.s155,g.s88,g.s22,g.s14);
  pCart2=new Panel();
  pCart2.setBackground(Color.gray);
  add(pCart2);
  pCart2.setBounds(g.s155-1,g.s88-1,g.s22+2,g.s14+2);


  bCart3=new Button("");
  bCart3.setBackground(Color.white);
  bCart3.setForeground(Color.gray);
  bCart3.setFont(labfont4);
  add(bCart3);
  bCart3.setBounds(g.s200+g.s25,g.s88,g.s22,g.s14);
  pCart3=new Panel();
  pCart3.setBackground(Color.gray);
  add(pCart3);
  pCart3.setBounds(g.s200+g.s25-1,g.s88-1,g.s22+2,g.s14+2);

  bCart4=new Button("");
  bCart4.setBackground(Color.white);
  bCart4.setForeground(Color.gray);
  bCart4.setFont(labfont4);
  add(bCart4);
  bCart4.setBounds(g.s85,g.s108,g.s22,g.s14);
  pCart4=new Panel();
  pCart4.setBackground(Color.gray);
  add(pCart4);
  pCart4.setBounds(g.s85-1,g.s108-1,g.s22+2,g.s14+2);

  bCart5=new Button("");
  bCart5.setBackground(Color.white);
  bCart5.setForeground(Color.gray);
  bCart5.setFont(labfont4);
  add(bCart5);
  bCart5.setBounds(g.s155,g.s108,g.s22,g.s14);
  pCart5=new Panel();
  pCart5.setBackground(Color.gray);
  add(pCart5);
  pCart5.setBounds(g.s155-1,g.s108-1,g.s22+2,g.s14+2);


  bplot1=new Button ("  2D Plots ");
  bplot2=new Button ("Polar Plots");
  bplot3=new Button ("   Data    ");
  bplot1.setFont(labfont3);
  bplot2.setFont(labfont3);
  bplot3.setFont(labfont3);
  // The three plot buttons share one row at y s22 with equal width s80.
  bplot1.setBounds(g.s10,g.s22,g.s80,g.s15);
  bplot2.setBounds(g.s108,g.s22,g.s80,g.s15);
  bplot3.setBounds(g.s200+g.s5,g.s22,g.s80,g.s15);
  bplot1.setBackground(Color.white);
  bplot2.setBackground(Color.white);
  bplot3.setBackground(Color.white);
  bplot1.setForeground(Color.black);
  bplot2.setForeground(Color.black);
  bplot3.setForeground(Color.black);
  add(bplot1);
  add(bplot2);
  add(bplot3);
  pPlot1=new Panel();
  pPlot1.setBackground(Color.black);
  add(pPlot1);
  // Plot frames extend 2 pixels beyond their buttons, giving a 2-pixel black border for the
  // selected plot mode.
  pPlot1.setBounds(g.s10-2,g.s22-2,g.s80+4,g.s15+4);
  pPlot2=new Panel();
  pPlot2.setBackground(bgcolor);
  add(pPlot2);
  pPlot2.setBounds(g.s108-2,g.s22-2,g.s80+4,g.s15+4);
  pPlot3=new Panel();
  pPlot3.setBackground(bgcolor);
  add(pPlot3);
  pPlot3.setBounds(g.s200+g.s5-2,g.s22-2,g.s80+4,g.s15+4);

  lab1=new Label("Spherical",Label.LEFT);
  lab2=new Label("Cartesian",Label.LEFT);
  lab1.setFont(labfont);
  lab2.setFont(labfont);
  lab1.setForeground(Color.black);
  lab2.setForeground(Color.black);
  lab1.setBounds(g.s10,g.s46,g.s100,g.s14);
  lab2.setBounds(g.s10,g.s86,g.s100,g.s14);



  lab3 = new Label("Distance R = ",Label.RIGHT);
  lab3.setFont(labfont3);
  lab3.setForeground(Color.blue);
  // The field starts with the state's point_distance turned into text by string concatenation.
  text3 = new JTextField(""+g.point_distance,8);
  text3.setFont(labfont3);
  //UNITS!!
  ulab3 = new Label(" [  ]",Label.LEFT);        ulab3.setForeground(Color.blue);
  lab3.setBounds(g.s15,g.s137,g.s80,g.s20);
  text3.setBounds(g.s100,g.s137,g.s70,g.s20);
  ulab3.setBounds(g.s180,g.s140,g.s30,g.s20);
  add(lab1);add(lab2);add(lab3);
  add(text3);

  bupdate=new JButton("Update");
  bupdate.setBackground(Color.white);
  add(bupdate);
  bupdate.setBounds(g.s200,g.s139,g.s75,g.s20);
  // bupdate reports to actionPerformed together with the eleven AWT buttons below, so every click
  // is dispatched by comparing e.getSource().
  bupdate.addActionListener(this);


  bSpher1.addActionListener(this);
  bSpher2.addActionListener(this);
  bSpher3.addActionListener(this);

  bCart1.addActionListener(this);
  bCart2.addActionListener(this);
  bCart3.addActionListener(this);
  bCart4.addActionListener(this);
  bCart5.addActionListener(this);


  bplot1.addActionListener(this);
  bplot2.addActionListener(this);
  bplot3.addActionListener(this);

  

 } 



 public void paint(Graphics g) 
 {
  //override paint()
  if (im==null) 
  {
   // The image is created only once the panel has a size, which is why this waits for paint
   // instead of running in the constructor.
   im=createImage(getSize().width,getSize().height);
   buf=im.getGraphics();
   drawCanvas(buf);
  }
  else 
  {
   // The buffer is redrawn on every paint, so changes such as a new slider value appear in full
   // repaints.
   drawCanvas(buf);
  }
  g.drawImage(im,0,0,null);
  // Keyboard focus is returned to the slider on each paint, so its arrow-key bindings keep
  // changing the angle.
  slider1.requestFocusInWindow();
  // Container.paint draws the lightweight Swing children (slider, text field, Update button).
  // Without this call, drawImage would cover them.
  super.paint(g);
 } 

 /**
  * AWT routes repaint() on this heavyweight panel here. Because this override neither clears nor
  * calls paint, a repaint only refreshes the angle readout and leaves the buffered canvas
  * untouched.
  */
 public void update(Graphics g)  //override update()
 {
  g.setColor(bgcolor);
  // Erases a box s50 wide and s14 tall whose bottom edge lies on the text baseline s177, clearing
  // the old digits before new ones are drawn.
  g.fillRect(state.s28,state.s177-state.s14,state.s50,state.s14);
  g.setColor(Color.blue);
  // This readout has no ".0". A slider at 90 shows "= 90°" here, while drawCanvas shows "= 90.0°".
  g.drawString("= "+slider1.getValue()+
    "\u00b0",state.s28,state.s177 );
 }


 private Graphics buf;
 public void drawCanvas(Graphics g0)
 {
  Graphics2D g = (Graphics2D)g0;
  g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON); 
  g.setColor(bgcolor);
  // Repainting the full background first lets drawCanvas run on a reused buffer without leftovers
  // from the previous frame.
  g.fillRect(0,0,getSize().width,getSize().height);

  //A bevel around the edge
  g.setColor(bgcolor.darker());
  // The darker strips on the bottom and right edges and the brighter strips on the top and left
  // edges form a raised bevel two pixels wide.
  g.fillRect(0,getSize().height-2,getSize().width,2);
  g.fillRect(getSize().width-2,0,2,getSize().height);
  g.setColor(bgcolor.brighter());
  g.fillRect(0,0,2,getSize().height-1);
  g.fillRect(0,0,getSize().width-2,2);

  g.setColor(Color.blue);
  g.setFont(new Font("Serif",Font.PLAIN,state.font14));
  g.drawString("\u03c6", state.s15,state.s177);

  g.setFont(new Font("Serif",Font.PLAIN,state.font13));
  // The label sits right of the φ glyph on the same baseline s177. It is the same spot that update
  // later overwrites.
  g.drawString("= "+slider1.getValue()+".0\u00b0",state.s28,state.s177);
	
  g.setColor(Color.blue);
  // This blue box encloses the distance row (s137) and the slider row (s165) in one group.
  g.drawRect(state.s5,state.s132,state.s200+state.s85,state.s58);


  //LINES
  g.setColor(Color.red);
  // Separates the plot-mode buttons (y s22) from the field rows that start at y s46.
  g.drawLine(state.s7,state.s43,getSize().width-state.s7,state.s43);//top line


  //THE POINTS or FIELDS
  
  //SPHERICAL FIELDS
  g.setColor(Color.red);
  // Each label's baseline matches a button row: s59 for the s48 row, s79 for s68, s99 for s88 and
  // s119 for s108. This pairs bSpher1 with |Eθ|, bSpher2 with |ER|, bSpher3 with |Hφ|, bCart1–3
  // with |Ex|, |Ey|, |Ez| and bCart4–5 with |Hx|, |Hy|.
  MaestroG.subscripterSymbol("| E","\u03b8"," |",g,state.font12,state.s115,state.s59);
  MaestroG.subscripter2("| E", "R", " |",g,state.font12,state.s185,state.s59);
  // E components are drawn red and H components blue. These are the same colours actionPerformed
  // uses to highlight the matching buttons.
  g.setColor(Color.blue);
  MaestroG.subscripterSymbol("| H","\u03c6"," |",g,state.font12,state.s115,state.s79);

  //CARTESIAN FIELDS
  g.setColor(Color.red);
  MaestroG.subscripter2("| E", "x", " |",g,state.font12,state.s115,state.s99);
  MaestroG.subscripter2("| E", "y", " |",g,state.font12,state.s185,state.s99);
  MaestroG.subscripter2("| E", "z", " |",g,state.font12,state.s200+state.s55,state.s99);
  g.setColor(Color.blue);
  MaestroG.subscripter2("| H", "x", " |",g,state.font12,state.s115,state.s119);
  MaestroG.subscripter2("| H", "y", " |",g,state.font12,state.s185,state.s119);

 
  
  //LAMBDA
  g.setColor(Color.blue);

  g.setFont(new Font("Serif",Font.PLAIN,state.font14));
  // The λ glyph is drawn in the gap between the distance field (which ends at s170) and the Update
  // button (at s200), on the same row.
  g.drawString("\u03bb", state.s185,state.s153);

  g.setFont(new Font("Serif",Font.PLAIN,state.font14));






 }

 /**
  * (x, y) is the centre. For x = 10, y = 10, r = 3, the oval's bounding box starts at (7, 7) and
  * is 6×6.
  */
 public void drawCircle(int x, int y, int r, Color c, Graphics g)
 {
  g.setColor(c);
  g.drawOval(x-r,y-r, 2 * r, 2 * r);
 }


 /**
  * Same geometry as drawCircle but filled.
  */
 public void fillCircle(int x, int y, int r, Color c, Graphics g)
 {
  g.setColor(c);
  g.fillOval(x-r,y-r, 2 * r, 2 * r);
 }

 /**
  * Restores the initial look: bSpher1 is checked with a red frame, every other field button is
  * grey and blank, and "2D Plots" has the black frame. The show_ flags, slider and distance text
  * keep their values.
  */
 public void reset()
 {
  pSpher1.setBackground(Color.red);
  pSpher2.setBackground(Color.gray);
  pSpher3.setBackground(Color.gray);
  pCart1.setBackground(Color.gray);
  pCart2.setBackground(Color.gray);
  pCart3.setBackground(Color.gray);
  pCart4.setBackground(Color.gray);
  pCart5.setBackground(Color.gray);

  bSpher1.setForeground(Color.red);
  bSpher2.setForeground(Color.gray);
  bSpher3.setForeground(Color.gray);
  bCart1.setForeground(Color.gray);
  bCart2.setForeground(Color.gray);
  bCart3.setForeground(Color.gray);
  bCart4.setForeground(Color.gray);
  bCart5.setForeground(Color.gray);

  if (state.IsMac) 
  {
      bSpher1.setLabel(" \u2714 ");
  }
  else
  {
      bSpher1.setLabel(" \u2713 ");
  }

  bSpher2.setLabel("");
  bSpher3.setLabel("");
  bCart1.setLabel("");  
  bCart2.setLabel("");
  bCart3.setLabel("");
  bCart4.setLabel("");
  bCart5.setLabel("");

  pPlot1.setBackground(Color.black);
  pPlot2.setBackground(bgcolor);
  pPlot3.setBackground(bgcolor);
  // On this panel repaint goes through update, so only the angle readout is redrawn here. The
  // button panels show their new colours on their own repaints.
  repaint();
 }


 /**
  * Asks each frame panel to repaint so a changed background appears right away.
  */
 private void redraw_button_panels()
 {
	pSpher1.repaint();
	pSpher2.repaint();
	pSpher3.repaint();
	
	pCart1.repaint();
	pCart2.repaint();
	pCart3.repaint();
	pCart4.repaint();
	pCart5.repaint();

 }

 /**
  * Repaints the three plot frames after one of them changes colour.
  */
 private void redraw_plotbtn_panels()
 {
	pPlot1.repaint();
	pPlot2.repaint();
	pPlot3.repaint();    
 }

 /**
  * Each field-button branch sets all eight frames, foregrounds and labels. The clicked button gets
  * a coloured frame, coloured text and the check glyph, and every other button becomes grey and
  * blank, so the group acts as a single choice. The plot branches do the same for the three plot
  * frames.
  */
 public void actionPerformed(ActionEvent e)
 {
   if (e.getSource() == bSpher1)
   {
		// Panels are recoloured and repainted before the button foregrounds and labels change.
		// Each button updates its own look when its label changes.
		pSpher1.setBackground(Color.red);
		pSpher2.setBackground(Color.gray);
		pSpher3.setBackground(Color.gray);

		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();
		bSpher1.setForeground(Color.red);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.gray);

		if (state.IsMac)
		    bSpher1.setLabel(" \u2714 ");
		else
		    bSpher1.setLabel(" \u2713 ");

		bSpher2.setLabel("");
		bSpher3.setLabel("");
		bCart1.setLabel("");
		bCart2.setLabel("");
		bCart3.setLabel("");
		bCart4.setLabel("");
		bCart5.setLabel("");


   }
   else if (e.getSource() == bSpher2)
   {
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.red);
		pSpher3.setBackground(Color.gray);

		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.red);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.gray);

		bSpher1.setLabel("");

		if (state.IsMac)
		    bSpher2.setLabel(" \u2714 ");
		else
		    bSpher2.setLabel(" \u2713 ");

		bSpher3.setLabel("");
		bCart1.setLabel("");
		bCart2.setLabel("");
		bCart3.setLabel("");
		bCart4.setLabel("");
		bCart5.setLabel("");

   }
   else if (e.getSource() == bSpher3)
	{
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.gray);
		// H-field choices (bSpher3, bCart4, bCart5) use blue instead of red, matching the blue
		// |Hφ|, |Hx| and |Hy| labels drawn in drawCanvas.
		pSpher3.setBackground(Color.blue);
		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.blue);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.gray);
		bSpher1.setLabel("");
		bSpher2.setLabel("");

		if (state.IsMac)
		    bSpher3.setLabel(" \u2714 ");
		else
		    bSpher3.setLabel(" \u2713 ");

		bCart1.setLabel("");
		bCart2.setLabel("");
		bCart3.setLabel("");
		bCart4.setLabel("");
		bCart5.setLabel("");
		// Goes through update like every repaint on this panel, so it only refreshes the angle
		// readout.
		repaint();
	}


   else if (e.getSource() == bCart1)
   {
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.gray);
		pSpher3.setBackground(Color.gray);
		pCart1.setBackground(Color.red);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.red);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.gray);

		bSpher1.setLabel("");
		bSpher2.setLabel("");
		bSpher3.setLabel("");

		if (state.IsMac)
		    bCart1.setLabel(" \u2714 ");
		else
		    bCart1.setLabel(" \u2713 ");

		bCart2.setLabel("");
		bCart3.setLabel("");
		bCart4.setLabel("");
		bCart5.setLabel("");

   }
   else if (e.getSource() == bCart2)
	{
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.gray);
		pSpher3.setBackground(Color.gray);
		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.red);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.red);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.gray);

		bSpher1.setLabel("");
		bSpher2.setLabel("");
		bSpher3.setLabel("");
		bCart1.setLabel("");

		if (state.IsMac)
		    bCart2.setLabel(" \u2714 ");
		else
		    bCart2.setLabel(" \u2713 ");

		bCart3.setLabel("");
		bCart4.setLabel("");
		bCart5.setLabel("");

	}
   else if (e.getSource() == bCart3)
	{
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.gray);
		pSpher3.setBackground(Color.gray);
		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.red);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.red);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.gray);

		bSpher1.setLabel("");
		bSpher2.setLabel("");
		bSpher3.setLabel("");
		bCart1.setLabel("");
		bCart2.setLabel("");

		if (state.IsMac)
		    bCart3.setLabel(" \u2714 ");
		else
		    bCart3.setLabel(" \u2713 ");


		bCart4.setLabel("");
		bCart5.setLabel("");

	}
   else if (e.getSource() == bCart4)
	{
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.gray);
		pSpher3.setBackground(Color.gray);
		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.blue);
		pCart5.setBackground(Color.gray);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.blue);
		bCart5.setForeground(Color.gray);

		bSpher1.setLabel("");
		bSpher2.setLabel("");
		bSpher3.setLabel("");
		bCart1.setLabel("");
		bCart2.setLabel("");
		bCart3.setLabel("");

		if (state.IsMac)
		    bCart4.setLabel(" \u2714 ");
		else
		    bCart4.setLabel(" \u2713 ");

		bCart5.setLabel("");

   }
   else if (e.getSource() == bCart5)
	{
		pSpher1.setBackground(Color.gray);
		pSpher2.setBackground(Color.gray);
		pSpher3.setBackground(Color.gray);
		pCart1.setBackground(Color.gray);
		pCart2.setBackground(Color.gray);
		pCart3.setBackground(Color.gray);
		pCart4.setBackground(Color.gray);
		pCart5.setBackground(Color.blue);

		redraw_button_panels();

		bSpher1.setForeground(Color.gray);
		bSpher2.setForeground(Color.gray);
		bSpher3.setForeground(Color.gray);
		bCart1.setForeground(Color.gray);
		bCart2.setForeground(Color.gray);
		bCart3.setForeground(Color.gray);
		bCart4.setForeground(Color.gray);
		bCart5.setForeground(Color.blue);

		bSpher1.setLabel("");
		bSpher2.setLabel("");
		bSpher3.setLabel("");
		bCart1.setLabel("");
		bCart2.setLabel("");
		bCart3.setLabel("");
		bCart4.setLabel("");

		if (state.IsMac)
		   bCart5.setLabel(" \u2714 ");
		else
		   bCart5.setLabel(" \u2713 ");


   }





   else if (e.getSource() == bplot1)
	{
		// Black marks the chosen plot mode. The other two frames take the background colour and
		// disappear.
		pPlot1.setBackground(Color.black);
		pPlot2.setBackground(bgcolor);
		pPlot3.setBackground(bgcolor);
		redraw_plotbtn_panels();
   }

   else if (e.getSource() == bplot2)
	{
		pPlot1.setBackground(bgcolor);
		pPlot2.setBackground(Color.black);
		pPlot3.setBackground(bgcolor);
		redraw_plotbtn_panels();
   }


   else if (e.getSource() == bplot3)
	{
		pPlot1.setBackground(bgcolor);
		pPlot2.setBackground(bgcolor);
		pPlot3.setBackground(Color.black);

		redraw_plotbtn_panels();
   }

  }

  /**
   * Public frame panels that other classes can reach. The constructor assigns the instances it
   * adds to the panel, so any restyling from outside should happen after construction.
   */
  public Panel pSpher1=new Panel();
  public Panel pSpher2=new Panel();
  public Panel pSpher3=new Panel();

  public Panel pCart1=new Panel();
  public Panel pCart2=new Panel();
  public Panel pCart3=new Panel();
  public Panel pCart4=new Panel();
  public Panel pCart5=new Panel();

  public Button bSpher1,bSpher2,bSpher3;
  public Button bCart1,bCart2,bCart3,bCart4,bCart5;

  /**
   * One frame per plot-mode button. At any time only the selected mode's frame is black.
   */
  public Panel pPlot1=new Panel();
  public Panel pPlot2=new Panel();
  public Panel pPlot3=new Panel();

  public Button bplot1;
  public Button bplot2;
  public Button bplot3;

  public Panel ps1;
  public Panel ps2;

}
