/*
 * A white panel with no layout manager that paints an instructions page into an off-screen image
 * and then copies that image to the screen. The constructor loads the bullet image first because
 * every later draw depends on it. The constructor then places a CLOSE button inside two slightly
 * larger panels. paint creates the buffer on its first call, and each call redraws it through
 * drawCanvas, which finishes with drawCopyRight. update skips the usual background clear and calls
 * paint directly.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel {

    private static final Color bgcolor = Color.white;
    public TextField epsilon;
    private Paint paint;
    private Image im;
    private Graphics buf;
    public Button  bupdate;
    NewGuide_State state;
    private BufferedImage bullet;
    

    public Instructions(NewGuide_State state) {
    	this.state =state;
    	setLayout(null);
    	getImages(); 
        setBackground(bgcolor);
        // The CLOSE Button
        bupdate = new Button("CLOSE");
        bupdate.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
        bupdate.setBackground(new Color(255,255,255));
        add(bupdate); bupdate.setBounds(state.s400+state.s50,state.s250,state.s70,state.s27);
        
        // the default button print
        Panel p1; p1 = new Panel(); p1.setBackground(Color.lightGray);
        // AWT paints the component added earliest on top, so the button stays visible above these
        // two panels. The panels stick out by one pixel (light gray) and two pixels (black) on
        // every side, which draws a border around the button.
        add(p1); p1.setBounds(state.s400+state.s50-1,state.s250-1,state.s70+2,state.s27+2);
        p1 = new Panel(); p1.setBackground(Color.black);
        add(p1); p1.setBounds(state.s400+state.s50-2,state.s250-2,state.s70+4,state.s27+4);
        }
		
	/**
	 * Loads the bullet image and scales it by state.sfactor with bilinear interpolation, so the
	 * bullets grow with the rest of the layout.
	 */
	private void getImages() {
	BufferedImage image;
	
	try {
	      image = ImageIO.read(getClass().getResource("bullet.png"));
	      // For example, an sfactor of 1.5 turns a 10×8 image into a 15×12 bullet. The cast to int
	      // truncates any fraction.
	      int w = (int) (state.sfactor*image.getWidth());
	      int h = (int) (state.sfactor*image.getHeight());
	      bullet = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
	      Graphics2D g2d = bullet.createGraphics();
	      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
	                           RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	      g2d.drawImage(image, 0, 0, w, h, 0, 0, image.getWidth(),
	                           image.getHeight(), null);
	      g2d.dispose();
	 } 
	 catch (IOException e) {e.printStackTrace();  }
	}

    public void paint(Graphics g) {
        // Basic routine
        if (im == null) {
            // The buffer keeps the panel size from the first paint. Later paints reuse it without
            // reallocating.
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        } else {
            drawCanvas(buf);
        }
        g.drawImage(im, 0, 0, null);
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void clear() {
        // Clears the on-screen area right away. The repaint that follows redraws the full content
        // from the buffer.
        getGraphics().clearRect(0, 0, getSize().width, getSize().height);
        repaint();
    }

    public void drawCanvas(Graphics g) {
    	Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	g.clearRect(0, 0, getSize().width-1, getSize().height-1);
    	g.setColor(Color.black);
    	g.setFont(new Font("SansSerif", Font.BOLD, state.font16));
    	g.drawString("Instructions", state.s15, state.s20);
    	
    	g.setFont(new Font("SansSerif", Font.PLAIN, state.font13));
    	STR.displayString("This module provides a detailed analysis of the EM",g,state.s200+state.s30,state.s20);
    	STR.displayString("energy radiated by a cylindrical dipole antenna"   ,g,state.s200+state.s30,state.s40);
	    g.setColor(Color.red); g.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    	g.drawString("Input", state.s15,state.s55);
    	g.setColor(Color.black); g.setFont(new Font("SansSerif", Font.PLAIN, state.font13));
    	// Input rows are at s75 + k*lineSpacing, and each bullet's bottom is aligned to its text
    	// baseline.
    	int lineSpacing=state.s18;
    	MaestroG.ImgSpecial4(bullet," Frequency  ","f","","","",g,state.font13,state.s15,state.s75,this);
    	g.drawImage(bullet,state.s15,state.s75+lineSpacing-bullet.getHeight(),this); 
    	STR.displayString(" Current amplitude",g,state.s15+bullet.getWidth(),state.s75+lineSpacing);
    	MaestroG.ImgSpecial4(bullet," Antenna length ","l"," and cylinder radius ","a","",g,state.font13,state.s15,state.s75+2*lineSpacing,this);
    	
	    g.setColor(Color.red); g.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    	// The heading sits one row spacing plus s10 below the third input row. For example, if
    	// s75=75, s18=18 and s10=10, the input rows fall at 75, 93 and 111, and ypos becomes 139.
    	int ypos = state.s75+3*lineSpacing+state.s10; g.drawString("Displayed Information", state.s15,ypos);
    	g.setColor(Color.black); g.setFont(new Font("SansSerif", Font.PLAIN, state.font13));
    	// Moves down s20 from the heading. The four items below go at ypos plus 0 to 3 row
    	// spacings.
    	ypos+=state.s20;
    	g.drawImage(bullet,state.s15,ypos-bullet.getHeight(),this); 
    	STR.displayString(" Antenna directivity vs length",g,state.s15+bullet.getWidth(),ypos);
    	g.drawImage(bullet,state.s15,ypos+lineSpacing-bullet.getHeight(),this); 
    	STR.displayString(" Radiation resistance vs length",g,state.s15+bullet.getWidth(),ypos+lineSpacing);
    	MaestroG.ImgSpecial4(bullet," Radiation patterns for "," E "," and "," H "," in both rectangular and polar format",g,state.font13,state.s15,ypos+2*lineSpacing,this);
    	g.drawImage(bullet,state.s15,ypos+3*lineSpacing-bullet.getHeight(),this); 
    	STR.displayString(" Current distribution along the dipole",g,state.s15+bullet.getWidth(),ypos+3*lineSpacing);
	
        drawCopyRight(g);
    }// End of drawCanvas

    public void drawCopyRight(Graphics g) {
    	
                int h=state.s20; 
    	// The footer starts s70 above the bottom edge. Its three text lines are spaced h apart.
    	int w=0; int h0=getSize().height-state.s70;
    	g.setColor(Color.black);
    	g.setColor(Color.black);
    	g.setFont(new Font("SansSerif", Font.PLAIN, state.font13)); FontMetrics fm = g.getFontMetrics(); 
    	g.drawString("Applet Design: Jane Example",w+state.s15,h0+h);
		STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.dipole-demo.example",g,w+state.s15,h0+2*h);
    	// The width comes from the plain form of the string. It sets how long the horizontal rule
    	// is and where the vertical rule is placed.
    	int xs=fm.stringWidth("Interactive JavaTM platform:  www.dipole-demo.example")+state.s10;
    	g.drawString("All Rights Reserved",w+state.s15,h0+3*h);
    	// Draws a rule just above the footer text, plus a vertical rule at its right end that runs
    	// down to h0+4h.
    	g.drawLine(w,h0+state.s5,w+state.s15+xs+state.s10,h0+state.s5);
    	g.drawLine(w+state.s15+xs+state.s10,h0+state.s5,w+state.s15+xs+state.s10,h0+4*h);
    }
    }

// end of Instructions class
