/*
 * Draws a 3D sketch of a point in spherical coordinates: a sphere outline, the axes, a ring at
 * polar angle theta, a marker at azimuth phi with its projection, and labels for R, theta, phi and
 * the area 4πR² of the spherical front. The setters only store values, and draw3D derives
 * wavelength and distance from them on every paint. paint draws into an offscreen image and then
 * copies it to the screen.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class NewGuideCanvas2 extends Canvas implements MouseListener
{
	private static final Color ccolor1 = new Color(50,204,153);
	private static final Color bgcolor = Color.white;
	private static final Color bgcolor2 = new Color(255, 255, 250);
	private static final Color medium1Color= Color.yellow;
	private static final Color medium2Color = Color.cyan; 

	private int LeftMargin = 20;
	private int RightMargin = 10;
	private int TopMargin = 10;
	private int BottomMargin  = 10;

      private Font labfont = new Font("SansSerif",Font.PLAIN,10);
      private Font symbolfont = new Font("Serif",Font.PLAIN,16);
      private Font labfont2 = new Font("Serif",Font.BOLD,16);
      private Font labfont4 = new Font("Serif",Font.PLAIN,12);
	private Font labfont3 = new Font("SansSerif",Font.PLAIN,12);

	private int yBottom;
	private int[] x, y;

	private double		frequency;
      private double 	epsilon_r, epsilon_r0, mu_r;
	private double		phase_velocity, phase_velocity0, wavelength;
	private double		distance, point_distance, theta_angle, phi_angle;
	/**
	 * With mu0 below, epsilon0*mu0 equals 1/9e16, so light_velocity comes out as 3.0e8 m/s.
	 */
	public static final double	epsilon0 = 8.841941286e-12;
	private static final double	mu0 = 1.25663706144e-06;
	private static final double	light_velocity = Math.sqrt( 1.0/ (epsilon0 * mu0));

	/**
	 * Offscreen image and its Graphics, created at the first paint with the canvas size at that
	 * moment and reused for every later paint.
	 */
	private Image		im;
	private Graphics	buf;
	private String	stmp;
	private double	temp;
      private boolean 	IsFocusOn, IsTopoOn;

	public boolean		Is3D;

	NewGuide_State state;

    public NewGuideCanvas2(NewGuide_State st)
    {
        super();

	  state = st;
        
	  // Margins and fonts are rebuilt from the state's scaled sizes, replacing the field
	  // initializers above.
	  LeftMargin = state.s20;
	  RightMargin = state.s10;
	  TopMargin = state.s10;
	  BottomMargin = state.s10;
	  labfont = new Font("SansSerif",Font.PLAIN,state.font10);
	  symbolfont = new Font("Serif",Font.PLAIN,state.font16);
        labfont2 = new Font("Serif",Font.BOLD,state.font16);
	  labfont4 = new Font("Serif",Font.PLAIN,state.font12);
	  labfont3 = new Font("SansSerif",Font.PLAIN,state.font12);

	  IsFocusOn = false;
	  IsTopoOn = false;

	  setBackground( bgcolor2 );

	  x = new int[5];
	  y = new int[5];

	  addMouseListener( this );

	  epsilon_r = 1.0;
	  epsilon_r0 = 1.0;
	  mu_r = 1.0;
	  frequency = 1e9;
	  phi_angle = 45;
	  theta_angle = 45;
	  point_distance = 10;

	  Is3D = true;

	  // Wavelength is c/f/sqrt(epsilon_r), and distance is R in wavelengths times that; with the
	  // defaults, 3e8/1e9/1 = 0.3 m and distance = 10 * 0.3 = 3 m.
	  wavelength = light_velocity / frequency / Math.sqrt( epsilon_r );
	  distance = point_distance * wavelength;
    }

    public void drawCanvas( Graphics g )
    {
 	   g.clearRect( 0, 0, getSize().width, getSize().height );

         draw3D( g );
		
    }

    /**
     * Style 1 adds a black line one pixel lower and style 2 one pixel to the right; any other
     * style leaves just the gray line, and the colour is left white.
     */
    private void drawWire( int x1, int y1, int x2, int y2, int style, Graphics g )
    {
         ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	   g.setColor( Color.gray );
	   g.drawLine( x1, y1, x2, y2 );
	   if ( style == 1 ) 
	   {
		g.setColor( Color.black );
		g.drawLine( x1, y1+1, x2, y2+1 );
	   }
	   else if ( style == 2 ) 
	   {
		g.setColor( Color.black );
		g.drawLine( x1+1, y1, x2+1, y2 );
	   }

	   g.setColor( Color.white );
    }

    /**
     * Fills a rectangle centred on (x0, y0), then draws white top and left edges and black bottom
     * and right edges so the rectangle looks raised.
     */
    private void draw3DRect( int x0, int y0, int width, int height, Color col, Graphics g )
    {
	   g.setColor( col );
         g.fillRect( x0-width/2, y0-height/2, width, height );
	   g.setColor( Color.white );

	   g.drawLine( x0-width/2, y0-height/2, x0+width/2, y0-height/2 );
	   g.drawLine( x0-width/2, y0-height/2, x0-width/2, y0+height/2 );

	   g.setColor( Color.black );

	   g.drawLine( x0-width/2, y0+height/2, x0+width/2, y0+height/2 );
	   g.drawLine( x0+width/2, y0-height/2, x0+width/2, y0+height/2 );
    }

    private void drawRect( int x0, int y0, int width, int height, Color col, Graphics g )
    {
	   g.setColor( col );
         g.fillRect( x0-width/2, y0-height/2, width, height );
    }

    private void drawCircle( int x0, int y0, int radius, Color col, Graphics g )
    {
         ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	   g.setColor( col );
         g.drawOval( x0-radius, y0-radius, radius*2, radius*2 );
    }

    private void fillCircle( int x0, int y0, int radius, Color col, Graphics g )
    {
         ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	   g.setColor( col );
         g.fillOval( x0-radius, y0-radius, radius*2, radius*2 );
    }

    private void drawEllipse( int x0, int y0, int radius_x, int radius_y, Color col, Graphics g )
    {
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor( col );
        g.drawOval( x0-radius_x, y0-radius_y, radius_x*2, radius_y*2 );
    }

    private void draw3D( Graphics g )
    {
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	   
	  // These are recomputed on every paint, so a value stored by setWavelength is replaced here
	  // before it is drawn.
	  wavelength = light_velocity / frequency / Math.sqrt( epsilon_r );
	  distance = point_distance * wavelength;

	   g.setColor( Color.black );
	   // The origin sits s40 left of the canvas centre, and the labels and axes are placed
	   // relative to it.
	   x[0] = getSize().width/2-state.s40;
	   y[0] = getSize().height/2;

	   g.clearRect( 0, 0, getSize().width-1, getSize().height-1 );

        int x1, y1, x2, y2, x3, y3, x4, y4, x5, y5;

        int d;

        Polygon polys;
		
		g.setColor(new Color(150,0,0) );
        g.setFont( symbolfont );
		g.getFontMetrics();
	    String lambda = "\u03bb";
		String theta = "\u03b8";
		String phi = "\u03c6";
		String degrees = "\u00ba";
		g.setFont( labfont4 );
	    g.getFontMetrics();
	

		 // Labels start at 1.75 times the origin's x; for a 400-pixel-wide canvas with s40 = 40,
		 // x[0] = 160 and x1 = 280.
		 x1 = x[0]+x[0]*3/4;
		 y1 = state.s15;
		 y2 = state.s30;
	    g.setFont(new Font("Serif",Font.PLAIN, state.font14));
		g.drawString( "R", x1-state.s12, y1);
	    g.setFont(new Font("SansSerif",Font.PLAIN, state.font12));
		g.drawString( "= "+point_distance+" "+lambda, x1, y1);

		// The unit is picked by the size of distance, and the value is scaled to it before
		// MaestroA.rounder; the default 3 m is shown in metres, and 0.003 m would show as 3 mm. A
		// negative distance matches no branch, so no value line is drawn.
		if(distance==0.0) g.drawString( "= "+"0.0"+" [ m ]", x1, y2 );
		else if(distance< 1e-9 && distance>0.0) g.drawString( "= "+MaestroA.rounder(distance*1e9,4)+" [ nm ]", x1, y2 );
        	else if(distance< 1e-6 && distance>=1e-9) g.drawString( "= "+MaestroA.rounder(distance*1e9,4)+" [ nm ]", x1, y2 );
        	else if(distance< 0.001 && distance>=1e-6) g.drawString( "= "+MaestroA.rounder(distance*1e6,4)+" [ \u00b5m ]", x1, y2 );
        	else if(distance< 1. &&    distance>=0.001) g.drawString( "= "+MaestroA.rounder(distance*1.0e3,4)+" [ mm ]", x1, y2 );
       	else if((distance< 1e3 && distance>=1.0)||distance==0.0) g.drawString( "= "+MaestroA.rounder(distance,4)+" [ m ]", x1, y2 );
       	else if(distance>= 1e3 && distance< 1e6) g.drawString( "= "+MaestroA.rounder(distance/1e3,4)+" [ km ]", x1, y2 );
       	else if(distance>= 1e6 && distance< 1e9) g.drawString( "= "+MaestroA.rounder(distance/1e6,4)+" [ Mm ]", x1, y2 );
       	else if(distance>= 1e9) g.drawString( "= "+MaestroA.rounder(distance/1e9,4)+" [ Gm ]", x1, y2 );

	   // Draw Theta and Phi
		 x1 = x[0]+x[0]*3/4+state.s20;
		// Each angle is written as "= value º", with its Greek symbol s12 to the left: theta at
		// height s53 and phi at s68.
		g.setColor( Color.blue);
		g.drawString( "= "+theta_angle+" "+degrees, x1, state.s53 );
		g.drawString( "= "+phi_angle+" "+degrees, x1, state.s68 );
	    g.setFont(new Font("Serif",Font.PLAIN, state.font15));
		g.drawString( theta, x1-state.s12, state.s53 );
		g.drawString( phi, x1-state.s12, state.s68 );

	    g.setFont(new Font("SansSerif",Font.PLAIN, state.font12));
		g.setColor( Color.black );

      // -------------- Display area of spherical wavefront
	    g.setFont(new Font("SansSerif",Font.PLAIN, state.font11));
	    int yshift = state.s192;
	    int xshift = state.s181;
        g.drawString( "Area of spherical front", xshift-state.s20, yshift-state.s13);
		g.drawString( "S =", xshift-state.s30, yshift);
		int extraxshift = state.s15;
		int font_size = state.font11;

		// The area is written as a mantissa times a power of ten chosen by decade, and the
		// exponent is passed separately to MaestroG.superscripter. For the default 3 m the area is
		// about 113.1 m², which falls in the [1, 1e3) branch with no exponent. Results below 1e-12
		// are still scaled by 1e12, so their mantissa is under 1.
		double result = distance*distance*4.0*Math.PI;
		if( result < 1e-12 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e12,4)+" x 10", "-12", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift );
		else if( result >= 1e-12 && result < 1e-9 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e12,4)+" x 10", "-12", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e-9 && result < 1e-6 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e9,4)+" x 10", "-9", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e-6 && result < 1e-3 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e6,4)+" x 10", "-6", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e-3 && result < 1 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e3,4)+" x 10", "-3", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1 && result < 1e3 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result,4)+"", "", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e3 && result < 1e6 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-3,4)+" x 10", "3", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e6 && result < 1e9 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-6,4)+" x 10", "6", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e9 && result < 1e12 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-9,4)+" x 10", "9", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e12 && result < 1e15 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-12,4)+" x 10", "12", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e15 && result < 1e18 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-15,4)+" x 10", "15", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e18 && result < 1e21 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-18,4)+" x 10", "18", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e21 && result < 1e24 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-21,4)+" x 10", "21", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
		else if( result >= 1e24 )
			MaestroG.superscripter( "  "+MaestroA.rounder(result*1e-24,4)+" x 10", "24", " [m\u00b2]", g, font_size, xshift-extraxshift, yshift);
	  
        // ry = radius_x/3 flattens horizontal circles into ellipses for the oblique view, and
        // radius_yf sets the length of the y axis.
        int radius_x = getSize().height / 2 - state.s20;
        int radius_yf = getSize().height / 2 + state.s20;
        int ry = radius_x / 3;

	   Color legrisp = new Color( 230, 230, 230 );
	   Color legris = new Color( 120, 120, 120 );
	   Color lerouge = new Color( 250, 10, 10 );
	   Color desk = new Color( 250, 190, 190 );
	   Color lerouge2 = Color.red;
	   Color grey = new Color( 190, 190, 190 );
	   Color blue = new Color( 200, 255, 255 );
	   Color blue2 = new Color( 220, 255, 255 );
	   Color bleu = new Color( 155, 155, 255 );
	   Color yellow = new Color( 255, 220, 0 );
	   Color shadows = new Color( 200, 200, 200 );


	   drawCircle( x[0], y[0], radius_x+2, legris, g );
	   drawEllipse( x[0], y[0], radius_x, ry, legrisp, g );
	   // Theta angle
	   double cos_theta = Math.cos( theta_angle * Math.PI/180. );
	   double sin_theta = Math.sin( theta_angle * Math.PI/180. );
	   // The theta ring is centred radius_x*cos(theta) above the centre, and its radii are scaled
	   // by sin(theta); at theta = 45 with height 400 and s20 = 20, radius_x = 180 and ry = 60, so
	   // ytheta = 73 and the ring radii are 127 and 42.
	   int ytheta = getSize().height/2 - (int)(radius_x*cos_theta);
	   drawEllipse( x[0], ytheta, (int)(radius_x*sin_theta), (int)(ry*sin_theta), desk, g );

	   // Phi angle: mapped piecewise onto the angle of the projected ring
	   double a1 = -108;
	   double a2 = -70;
	   double a3 = 70;
	   double a4 = 180;
	   double aa = 0;
	   // Each quadrant of phi is stretched onto a different screen-angle span: 0..90 onto -108..0,
	   // 90..180 onto 0..70, 180..270 onto 70..180 and 270..360 onto 180..252. For example, phi =
	   // 45 gives aa = -54, and a phi outside 0..360 leaves aa at 0.
	   if( phi_angle >= 0 && phi_angle <= 90 ) 
			aa = a1 + phi_angle*108/90;
        else if( phi_angle > 90 && phi_angle <= 180 ) 
        {
        	aa = (phi_angle-90)*70/90;
        }
        else if( phi_angle > 180 && phi_angle <= 270 ) 
        {
             aa = a3 + (phi_angle-180)*110/90;  
        }
        else if( phi_angle > 270 && phi_angle <= 360 ) 
        {
             aa = a4 + (phi_angle-270)*72/90;  
        }
        
       x5 = (int)(radius_x * Math.cos( aa * Math.PI/180 ));
	   double aa_rad = aa * Math.PI/180;
	   // (x2, y2) is the point on the theta ring at screen angle aa, and (x3, y3) is the matching
	   // point on the equator; the sine is negated because screen y grows downward.
	   x2 = (int)(x[0]+radius_x*sin_theta*Math.cos(aa_rad));
	   y2 = (int)(ytheta+ry*sin_theta*Math.sin(-aa_rad));
	   x3 = (int)(x[0]+radius_x*Math.cos(aa_rad));
	   y3 = (int)(y[0]+ry*Math.sin(-aa_rad));
	   x4 = x2;
	   y4 = (int)((double)x4/x3*y3);
	   
	   // For phi strictly between 90 and 270 the marker is drawn now, before the lines and axes,
	   // so they paint over it; other phi values get their marker at the end, on top.
	   if( (phi_angle > 90.0) && (phi_angle < 270.0) ) 
	   {
	      fillCircle( x2, y2, state.s3, Color.green, g );
	      drawCircle( x2, y2, state.s3, Color.black, g );
	   }
	   if( !((phi_angle >= 270.0) || (phi_angle <= 90.0)) ) 
	   {
	      drawEllipse( x[0], ytheta, (int)(radius_x*sin_theta), (int)(ry*sin_theta), desk, g );
	   }
	   g.setColor( Color.yellow );
		// The yellow sector marking phi starts at -108 degrees, where phi = 0 maps, and sweeps 108
		// + aa degrees, for example 54 degrees for phi = 45.
		g.fillArc( x[0]-state.s23, y[0]-state.s10, state.s46, state.s20, -108, 108+(int)aa );
 	   g.setColor( new Color(155, 5, 155));
		g.drawArc( x[0]-state.s23, y[0]-state.s10, state.s46, state.s20, -108, 108+(int)aa );
		// Theta arc 
 	   g.setColor( Color.red);
		// Only the lower half of the theta ring is traced in red.
		g.drawArc( x[0]-(int)(radius_x*sin_theta), ytheta-(int)(ry*sin_theta), 2*(int)(radius_x*sin_theta), 2*(int)(ry*sin_theta), 180, 180 );
 	   g.setColor( Color.blue);
		g.drawLine( x[0], y[0], x2, y2 );
		// Shifting y2 down by the ring's height above the origin puts (x4, y5) in the equatorial
		// plane, so the line from the origin to it is the radius's projection, and the line from
		// (x2, y2) to it is vertical.
		y5 = y2 + y[0] - ytheta;
		g.setColor( Color.lightGray);
		g.drawLine( x[0], y[0], x4, y5 );
		g.setColor( Color.black);
		g.drawLine( x4, y5, x3, y3 );
		g.setColor( Color.lightGray);
		g.drawLine( x2, y2, x4, y5 );
	   g.setColor( legris );
		g.drawArc( x[0]-radius_x, y[0]-state.s27, 2*radius_x, 2*state.s27, 180, 180 );


	   //-- axis
	   d = y[0]*5/6;
	   // z
	   g.setColor( Color.black );
      g.drawLine( x[0], state.s15, x[0],  y[0] );
	   MaestroG.drawArrowScaled(x[0], state.s15, 1, state.sfactor, g);
	   // z
      g.drawString( "z",  x[0]-state.s12, state.s15 );
      g.drawLine( x[0], y[0]+state.s10, x[0], y[0]+radius_x+state.s10 );
	   // The short segment below the origin is black only while aa < -90, which means phi below 15
	   // degrees; otherwise it is shaded.
	   if( aa < -90 ) g.setColor( Color.black );
	   else g.setColor( shadows );
      g.drawLine( x[0], y[0]+10, x[0],  y[0] );
	   g.setColor( Color.gray );
      g.drawLine( x[0], y[0], x[0]+radius_yf,  y[0] );
	   MaestroG.drawArrowScaled(x[0]+radius_yf, y[0], 3, state.sfactor, g);
	   //  y
      g.drawString( "y",  x[0]+radius_yf, y[0]-10 );
	   //  x
      g.drawLine( x[0], y[0], x[0]-d,  y[0]+d );
      g.drawString( "x",  x[0]-(d-state.s12), y[0]+d );
	   MaestroG.drawArrowScaled(x[0]-d+state.s5, y[0]+d-state.s5, 6, state.sfactor, g);
	   polys = new Polygon();
		polys.addPoint(x[0]-d, y[0]+d);
		polys.addPoint(x[0]-(d-state.s2), y[0]+(d-state.s6));
      polys.addPoint( x[0]-(d-state.s6),  y[0]+(d-state.s2) );

	   if( (phi_angle <= 90) || (phi_angle >= 270) ) 
	   {
	      fillCircle( x2, y2, state.s3, Color.green, g );
	      drawCircle( x2, y2, state.s3, Color.black, g );
	   }
	   
    }


    /**
     * None of the setters calls repaint, so a change shows when the canvas is next painted and
     * draw3D reads the new value.
     */
    public synchronized  void setFrequency( double f )
    {
	  frequency = f;
    }

    public synchronized  void setEpsilon( double eps )
    {
	  epsilon_r = eps;
    }

    public synchronized  void setWavelength( double l0 )
    {
	  wavelength = l0;
    }

    public synchronized  void setTheta( double th )
    {
	  theta_angle = th;
    }

    public synchronized  void setPhi( double ph )
    {
	  phi_angle = ph;
    }

    public synchronized  void setDistance( double dst )
    {
	  point_distance = dst;
    }

    public void paint( Graphics g )
    {
        if( im == null )
        {	
            im = createImage( getSize().width, getSize().height );
            buf = im.getGraphics();
            drawCanvas( buf );
        }
        else
            drawCanvas( buf );

        g.drawImage(im,0,0,null);
    }

    /**
     * The default update clears the background before painting; calling paint directly skips that
     * step, because the offscreen frame is fully redrawn anyway.
     */
    public void update( Graphics g )
    {
        paint( g );
    }


    public  void mouseClicked(MouseEvent evt) 
	{ 
	  if( IsFocusOn )
	  {	
		IsFocusOn = false;
	      repaint();
	  }
	  else
	  {		
	 	IsFocusOn = true;
	      repaint();
	  }
	}

    public  void mouseEntered(MouseEvent evt) 
	{
		IsTopoOn = true;
	      repaint();
	}

    public  void mouseExited(MouseEvent evt) 
	{
		IsTopoOn = false;
	      repaint();
	}

    public  void mousePressed(MouseEvent evt) 
	{ 
	}

    public  void mouseReleased(MouseEvent evt) 
	{ 
	}

}
