/*
 * Draws a fixed results panel for a dipole antenna from the shared NewGuide_State: wavelength,
 * dipole length, directivity, radiation impedance, input impedance and time-average total radiated
 * power. Rendering is double-buffered. paint lazily creates an off-screen image, redraws every
 * line into it through drawCanvas, and then copies the image to the screen. update is routed
 * straight to paint, and clear wipes the visible area before asking for a repaint. Each large or
 * small value is shown as a mantissa times a power of ten, picked by a chain of range tests, and
 * the exponent is drawn through MaestroG.superscripter.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;


/**
 * A passive AWT canvas that holds no results of its own and reads every displayed number from the
 * state object on each redraw.
 */
class NewOutputCanvasA extends Canvas
{

	//state variable to hold pointer to the GUI state
	
	NewGuide_State state;
	
    /**
     * Off-screen image that each frame is composed into; null until the first paint, after which
     * it keeps the size the canvas had at that moment.
     */
    private Image im;
    /**
     * Graphics context of im; drawCanvas always draws through this buffer when called from paint.
     */
    private Graphics buf;

    /**
     * Sans-serif font for labels and values, sized from state.font12.
     */
    private Font normalfont;
    private Font subfont;
    /**
     * Serif font used for Greek and other symbol glyphs.
     */
    private Font symbolfont;

    public String string_field;

    public String unit_field;

    int x,y;

    public Complex field;

    public double fieldfar;

    /**
     * The state must be non-null and its font sizes already set, because all three fonts are built
     * here once and not rebuilt later.
     */
    public NewOutputCanvasA(NewGuide_State state)  //constructor
    {
    	
    	//store pointer to GUI state
    	this.state = state;
    	
        normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
        subfont = new Font("SansSerif", Font.PLAIN, state.font10);
        symbolfont = new Font("Serif", Font.PLAIN, state.font12);
    }



    public void paint(Graphics canvasDisplay) 
    {
        // The buffer is created on the first paint, since createImage needs the component to have
        // a size and a peer; a canvas of zero width or height at that moment would get an unusable
        // image.
        if(im == null) 
        {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            
           drawCanvas(buf);
        } 
        
        else
        {
    	
        	// Every later paint repaints the whole buffer from current state, so changed results
        	// appear without any separate invalidation step.
        	drawCanvas(buf);
        
        }

        // The finished frame is copied to the screen in one call, which keeps the partly drawn
        // buffer from being visible.
        canvasDisplay.drawImage(im, 0, 0, null);


    } // end paint(Graphics canvasDisplay) 
    



    /**
     * Overridden to go straight to paint, skipping the background clear that the default update
     * performs, so the screen does not flash between frames.
     */
    public void update(Graphics canvasDisplay)
    {
    	paint(canvasDisplay);
    }    




    /**
     * Erases the on-screen area directly and then schedules a repaint, which rebuilds the full
     * frame from state; the off-screen buffer is not touched here.
     */
    public void clear()
    {
    	Graphics g = getGraphics();
    	g.clearRect(0, 0, getSize().width, getSize().height);
    	g.dispose();
    
           repaint();
    } // end clear()    



    /**
     * Lays out the panel top to bottom by moving ypos forward one step per line, using blue
     * headings, black values and red separator lines between sections.
     */
    public void drawCanvas(Graphics g) 
    {
    	
    	//create graphics 2D object
    	Graphics2D g2 = (Graphics2D) g;
    	//turn on rendering hints
    	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	
        // Background colour that fills the whole buffer before each frame.
        Color outputGrey = new Color(236, 236, 221);

        	
    int nextitem;
    // Left margin for headings and the first baseline; xad20 is the extra horizontal offset used
    // only for the directivity value.
    int xad16 = state.s10;
    int yad16 = state.s15;
    int xad20 = state.s80;
    int yad20 =  state.s15;

    
    
    FontMetrics fm12;
    
    g.setFont(normalfont);
    fm12 = g.getFontMetrics();
    
    // Base line spacing: a font-sized step plus one unit, adjusted by a few pixels per line below.
    nextitem = state.s12 + state.s1;

    g.setFont(symbolfont);
    fm12 = g.getFontMetrics();


    String lambdastring;
    // Unicode escapes for the Greek lambda, capital omega and the infinity sign, kept as strings
    // so they can be joined into labels.
    lambdastring = "\u03BB"; 
    
    String ohm;
    ohm = "\u03A9";
   
    String infinity;
    infinity = "\u221E";




    g.setFont(normalfont);
    fm12 = g.getFontMetrics();
    

    //fill the whole canvas with the background colour
    	g.setColor( outputGrey );
    	// The buffer is reused between frames, so this fill is what removes the previous frame's
    	// text.
    	g.fillRect(0, 0, getSize().width, getSize().height);


    //vertical position of the current output line
    int ypos;

    g.setColor(Color.blue);
    g.drawString( "Wavelength", xad16, yad16);

    
    
    g.setColor(Color.black);

    // First value line sits one spacing step plus 3 pixels below the wavelength heading.
    ypos = yad16+(nextitem+3);

    // The lambda symbol uses a slightly larger serif font; the value string drawn next at the same
    // x starts with spaces to leave room for it.
    g.setFont(new Font("Serif", Font.PLAIN ,  state.font13)  );
    g.drawString( lambdastring, xad16+state.s25, ypos);
 
    
    g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));

  
    // Wavelength in metres, passed through MaestroA.rounder with 8 as its second argument.
    g.drawString("      =  "+MaestroA.rounder(state.lambda, 8)+"  [ m ]", xad16+state.s25, ypos);
    
    

    ypos += nextitem+state.s3;
    
    g.setColor(Color.blue);
    g.drawString( "Dipole Length", xad16, ypos);


    ypos += nextitem+3;
    
    g.setColor(Color.black);


	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(new Font("Serif", Font.ITALIC, state.font15));
    
    // An italic serif l stands for the dipole length symbol.
    g.drawString( " l ", xad16+state.s20, ypos);

	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    
    
    g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
   
    
    // Prints the length twice: state.a as a multiple of lambda, and state.a times state.wavelength
    // in metres.
    g.drawString("      = "+MaestroA.rounder(state.a, 8)+"  "+ lambdastring + "    = "+MaestroA.rounder(state.a*state.wavelength, 8)+"  [ m ]", xad16+state.s25, ypos);


    // Stepping by nextitem minus s6 puts the separator partway between this section and the next
    // heading instead of a full line down.
    ypos += nextitem-state.s6;

    g.setColor(Color.red);

    // Separator spans the canvas width, inset by s5 at both ends.
    g.drawLine(state.s5, ypos, getSize().width-state.s5, ypos );





    // Both start at zero so the compiler sees them as assigned even when no range test below
    // fires; every later section overwrites them through its own test chain.
    int superdummy = 0;
    double constant = 0;

    double rounddirect;

    String  Dequals1;

    ypos += nextitem+state.s2;

    g.setColor(Color.blue);
    g.drawString( "Directivity",      xad16, ypos);



    g.setColor(Color.black);
    g.drawString( "D", xad16+state.s75, ypos);
    g.setFont(new Font("SansSerif", Font.PLAIN  , state.s12  )  );




    // Trailing text after the directivity value; it stays empty, so the line ends with the number
    // or exponent.
    Dequals1 = "";

    // Worked example: a directivity of 1.64 lies in [1, 1e3), so constant is 1.0 and superdummy 0,
    // and the line shows "= " followed by the rounded 1.64 with no power of ten. A value of 2500
    // falls in [1e3, 1e6), so constant is 1e3, superdummy 3, and the mantissa 2.5 is shown as "2.5
    // x 10" with exponent 3.
    rounddirect = state.Directivity;

    // choose the power-of-ten scale used to display the value
    if ((rounddirect < 1e3) && (rounddirect >= 1e0) || (rounddirect ==0))
       {constant = 1.0; superdummy = 0; Dequals1 = "";}

    // The ranges are half-open and do not overlap, so for a non-negative value at most one test in
    // the chain assigns the scale.
    if ((rounddirect < 1e0) && (rounddirect >= 1e-3))
       {constant = 1e-3; superdummy = -3; }

    if ((rounddirect < 1e6) && (rounddirect >= 1e3))
       {constant = 1e3; superdummy = 3; }

    if ((rounddirect < 1e-3) && (rounddirect >= 1e-6))
       {constant = 1e-6; superdummy = -6; }

    if ((rounddirect < 1e9) && (rounddirect >= 1e6))
       {constant = 1e6; superdummy = 6; }

    if ((rounddirect < 1e-6) && (rounddirect >= 1e-9))
       {constant = 1e-9; superdummy = -9; }

    if ((rounddirect < 1e12) && (rounddirect >= 1e9))
       {constant = 1e9; superdummy = 9; }

    if ((rounddirect < 1e-9) && (rounddirect >= 1e-12))
       {constant = 1e-12; superdummy = -12; }

    if ((rounddirect < 1e15) && (rounddirect >= 1e12))
       {constant = 1e12; superdummy = 12; }

    if ((rounddirect < 1e-12) && (rounddirect >= 1e-15))
       {constant = 1e-15; superdummy = -15; }

    if ((rounddirect < 1e18) && (rounddirect >= 1e15))
       {constant = 1e15; superdummy = 15; }

    if ((rounddirect < 1e-15) && (rounddirect >= 1e-18))
       {constant = 1e-18; superdummy = -18; }

    if ((rounddirect < 1e21) && (rounddirect >= 1e18))
       {constant = 1e18; superdummy = 18; }

    if ((rounddirect < 1e-18) && (rounddirect >= 1e-21))
       {constant = 1e-21; superdummy = -21; }

    if ((rounddirect < 1e24) && (rounddirect >= 1e21))
       {constant = 1e21; superdummy = 21; }

    if ((rounddirect < 1e-21) && (rounddirect >= 1e-24))
       {constant = 1e-24; superdummy = -24; }

    if ((rounddirect < 1e27) && (rounddirect >= 1e24))
       {constant = 1e24; superdummy = 24; }

    if ((rounddirect < 1e-24) && (rounddirect >= 1e-27))
       {constant = 1e-27; superdummy = -27; }

    if ((rounddirect < 1e30) && (rounddirect >= 1e27))
       {constant = 1e27; superdummy = 27; }

    if ((rounddirect < 1e-27) && (rounddirect >= 1e-30))
       {constant = 1e-30; superdummy = -30; }

    // Everything above 1e30 uses exponent 30, so such mantissas can exceed 1000.
    if ((rounddirect >  1e30))
         {constant = 1e30; superdummy = 30; }

    // Positive values below 1e-30 are also held at exponent -30; for example 1e-33 gives a
    // mantissa of 1e-33 / 1e-30 = 0.001.
    if ((rounddirect < 1e-30) && (rounddirect > 0.0))
         {constant = 1e-30; superdummy = -30; }



     // With no scaling the exponent argument is empty, so only the value text and trailing text
     // are drawn; otherwise "x 10" is followed by superdummy as the raised exponent.
     if (superdummy==0) {

		MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " "+Dequals1, g, state.font12, xad16+xad20, ypos);
    
    } else {

		MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+" x " + "10", ""+superdummy, " "+Dequals1, g, state.font12, xad16+xad20, ypos);
    
    }





  ypos += nextitem-state.s6;

    g.setColor(Color.red);

  g.drawLine(state.s5, ypos, getSize().width-state.s5, ypos );



  ypos += nextitem+state.s2;

    g.setColor(Color.blue);

  g.drawString( "Radiation Impedance", xad16, ypos);


  ypos += nextitem+state.s3;

    g.setColor(Color.black);

  // Label R with subscript rad, drawn before the value at the same baseline.
  MaestroG.subscripter("R", "rad", "", g, state.font12, xad16+state.s10, ypos) ;




    // Radiation resistance goes through the same scale chain; the unit suffix is ohms in square
    // brackets.
    rounddirect = state.RadiationResistance;

    
    if ((rounddirect < 1e3) && (rounddirect >= 1e0) || (rounddirect ==0))
       {constant = 1.0; superdummy = 0; }

    if ((rounddirect < 1e0) && (rounddirect >= 1e-3))
       {constant = 1e-3; superdummy = -3; }

    if ((rounddirect < 1e6) && (rounddirect >= 1e3))
       {constant = 1e3; superdummy = 3; }

    if ((rounddirect < 1e-3) && (rounddirect >= 1e-6))
       {constant = 1e-6; superdummy = -6; }

    if ((rounddirect < 1e9) && (rounddirect >= 1e6))
       {constant = 1e6; superdummy = 6; }

    if ((rounddirect < 1e-6) && (rounddirect >= 1e-9))
       {constant = 1e-9; superdummy = -9; }

    if ((rounddirect < 1e12) && (rounddirect >= 1e9))
       {constant = 1e9; superdummy = 9; }

    if ((rounddirect < 1e-9) && (rounddirect >= 1e-12))
       {constant = 1e-12; superdummy = -12; }

    if ((rounddirect < 1e15) && (rounddirect >= 1e12))
       {constant = 1e12; superdummy = 12; }

    if ((rounddirect < 1e-12) && (rounddirect >= 1e-15))
       {constant = 1e-15; superdummy = -15; }

    if ((rounddirect < 1e18) && (rounddirect >= 1e15))
       {constant = 1e15; superdummy = 15; }

    if ((rounddirect < 1e-15) && (rounddirect >= 1e-18))
       {constant = 1e-18; superdummy = -18; }

    if ((rounddirect < 1e21) && (rounddirect >= 1e18))
       {constant = 1e18; superdummy = 18; }

    if ((rounddirect < 1e-18) && (rounddirect >= 1e-21))
       {constant = 1e-21; superdummy = -21; }

    if ((rounddirect < 1e24) && (rounddirect >= 1e21))
       {constant = 1e21; superdummy = 21; }

    if ((rounddirect < 1e-21) && (rounddirect >= 1e-24))
       {constant = 1e-24; superdummy = -24; }

    if ((rounddirect < 1e27) && (rounddirect >= 1e24))
       {constant = 1e24; superdummy = 24; }

    if ((rounddirect < 1e-24) && (rounddirect >= 1e-27))
       {constant = 1e-27; superdummy = -27; }

    if ((rounddirect < 1e30) && (rounddirect >= 1e27))
       {constant = 1e27; superdummy = 27; }

    if ((rounddirect < 1e-27) && (rounddirect >= 1e-30))
       {constant = 1e-30; superdummy = -30; }

    if ((rounddirect >  1e30))
         {constant = 1e30; superdummy = 30; }

    if ((rounddirect < 1e-30) && (rounddirect > 0.0))
         {constant = 1e-30; superdummy = -30; }



     if (superdummy==0) {

		 MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ "+ ohm+" ]"   , g, state.font12, xad16+state.s30, ypos);

    
       } else {

		 MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+" x " + "10", ""+superdummy, " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);

    
       }


    // The reactance sits on its own line under the resistance, forming the two halves of the
    // impedance.
    ypos += nextitem+state.s3;

    g.setColor(Color.black);

	// The j is drawn just left of the X label so the label reads as an imaginary part.
	g.drawString( "j", xad16+state.s3, ypos);
	MaestroG.subscripter("X", "rad", "", g, state.font12, xad16+state.s10, ypos) ;






    // The magnitude is scaled and the sign is handled separately below, because the range tests
    // only accept non-negative values.
    rounddirect = Math.abs(state.RadiationReactance);

    
    if ((rounddirect < 1e3) && (rounddirect >= 1e0) || (rounddirect ==0))
       {constant = 1.0; superdummy = 0;  }

    if ((rounddirect < 1e0) && (rounddirect >= 1e-3))
       {constant = 1e-3; superdummy = -3; }

    if ((rounddirect < 1e6) && (rounddirect >= 1e3))
       {constant = 1e3; superdummy = 3; }

    if ((rounddirect < 1e-3) && (rounddirect >= 1e-6))
       {constant = 1e-6; superdummy = -6; }

    if ((rounddirect < 1e9) && (rounddirect >= 1e6))
       {constant = 1e6; superdummy = 6; }

    if ((rounddirect < 1e-6) && (rounddirect >= 1e-9))
       {constant = 1e-9; superdummy = -9; }

    if ((rounddirect < 1e12) && (rounddirect >= 1e9))
       {constant = 1e9; superdummy = 9; }

    if ((rounddirect < 1e-9) && (rounddirect >= 1e-12))
       {constant = 1e-12; superdummy = -12; }

    if ((rounddirect < 1e15) && (rounddirect >= 1e12))
       {constant = 1e12; superdummy = 12; }

    if ((rounddirect < 1e-12) && (rounddirect >= 1e-15))
       {constant = 1e-15; superdummy = -15; }

    if ((rounddirect < 1e18) && (rounddirect >= 1e15))
       {constant = 1e15; superdummy = 15; }

    if ((rounddirect < 1e-15) && (rounddirect >= 1e-18))
       {constant = 1e-18; superdummy = -18; }

    if ((rounddirect < 1e21) && (rounddirect >= 1e18))
       {constant = 1e18; superdummy = 18; }

    if ((rounddirect < 1e-18) && (rounddirect >= 1e-21))
       {constant = 1e-21; superdummy = -21; }

    if ((rounddirect < 1e24) && (rounddirect >= 1e21))
       {constant = 1e21; superdummy = 21; }

    if ((rounddirect < 1e-21) && (rounddirect >= 1e-24))
       {constant = 1e-24; superdummy = -24; }

    if ((rounddirect < 1e27) && (rounddirect >= 1e24))
       {constant = 1e24; superdummy = 24; }

    if ((rounddirect < 1e-24) && (rounddirect >= 1e-27))
       {constant = 1e-27; superdummy = -27; }

    if ((rounddirect < 1e30) && (rounddirect >= 1e27))
       {constant = 1e27; superdummy = 27; }

    if ((rounddirect < 1e-27) && (rounddirect >= 1e-30))
       {constant = 1e-30; superdummy = -30; }

    if ((rounddirect >  1e30))
         {constant = 1e30; superdummy = 30; }

    if ((rounddirect < 1e-30) && (rounddirect > 0.0))
         {constant = 1e-30; superdummy = -30; }


	 // Worked example: a reactance of -42.5 gives rounddirect 42.5, constant 1.0 and superdummy 0,
	 // and this else branch prints "= - j" followed by the rounded 42.5 and the ohm unit.
	 if( state.RadiationReactance >= 0.0) {

		 if (superdummy==0) {

			 MaestroG.superscripter("     =  j "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);

       } else {

			 MaestroG.superscripter("     =  j "+MaestroA.rounder((rounddirect/constant), 5)+" x 10", ""+superdummy, " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);



       }

   } else {


     if (superdummy==0) {

       MaestroG.superscripter("     =  - j "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);


    
     } else {

		 MaestroG.superscripter("     =  - j "+MaestroA.rounder((rounddirect/constant), 5)+" x 10", ""+superdummy, " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);


     }


	 }


  ypos += nextitem-state.s6;

    g.setColor(Color.red);

  g.drawLine(state.s5, ypos, getSize().width-state.s5, ypos );

  ypos += nextitem+2;

	g.setColor(Color.blue);



	g.drawString( "Input Impedance", xad16, ypos);
	  


    ypos += nextitem+3;

	g.setColor(Color.black);


    // Input resistance is scaled the same way, but its label is drawn inside the branches because
    // an infinite value changes the label as well.
    rounddirect = state.InputResistance;

    if ((rounddirect < 1e3) && (rounddirect >= 1e0) || (rounddirect ==0))
       {constant = 1.0; superdummy = 0;  }

    if ((rounddirect < 1e0) && (rounddirect >= 1e-3))
       {constant = 1e-3; superdummy = -3; }

    if ((rounddirect < 1e6) && (rounddirect >= 1e3))
       {constant = 1e3; superdummy = 3; }

    if ((rounddirect < 1e-3) && (rounddirect >= 1e-6))
       {constant = 1e-6; superdummy = -6; }

    if ((rounddirect < 1e9) && (rounddirect >= 1e6))
       {constant = 1e6; superdummy = 6; }

    if ((rounddirect < 1e-6) && (rounddirect >= 1e-9))
       {constant = 1e-9; superdummy = -9; }

    if ((rounddirect < 1e12) && (rounddirect >= 1e9))
       {constant = 1e9; superdummy = 9; }

    if ((rounddirect < 1e-9) && (rounddirect >= 1e-12))
       {constant = 1e-12; superdummy = -12; }

    if ((rounddirect < 1e15) && (rounddirect >= 1e12))
       {constant = 1e12; superdummy = 12; }

    if ((rounddirect < 1e-12) && (rounddirect >= 1e-15))
       {constant = 1e-15; superdummy = -15; }

    if ((rounddirect < 1e18) && (rounddirect >= 1e15))
       {constant = 1e15; superdummy = 15; }

    if ((rounddirect < 1e-15) && (rounddirect >= 1e-18))
       {constant = 1e-18; superdummy = -18; }

    if ((rounddirect < 1e21) && (rounddirect >= 1e18))
       {constant = 1e18; superdummy = 18; }

    if ((rounddirect < 1e-18) && (rounddirect >= 1e-21))
       {constant = 1e-21; superdummy = -21; }

    if ((rounddirect < 1e24) && (rounddirect >= 1e21))
       {constant = 1e21; superdummy = 21; }

    if ((rounddirect < 1e-21) && (rounddirect >= 1e-24))
       {constant = 1e-24; superdummy = -24; }

    if ((rounddirect < 1e27) && (rounddirect >= 1e24))
       {constant = 1e24; superdummy = 24; }

    if ((rounddirect < 1e-24) && (rounddirect >= 1e-27))
       {constant = 1e-27; superdummy = -27; }

    if ((rounddirect < 1e30) && (rounddirect >= 1e27))
       {constant = 1e27; superdummy = 27; }

    if ((rounddirect < 1e-27) && (rounddirect >= 1e-30))
       {constant = 1e-30; superdummy = -30; }

    if ((rounddirect >  1e30))
         {constant = 1e30; superdummy = 30; }

    if ((rounddirect < 1e-30) && (rounddirect > 0.0))
         {constant = 1e-30; superdummy = -30; }


	 if (superdummy==0) {

		// Unscaled case: label R with subscript in, then the plain value.
		MaestroG.subscripter("R", "in", "", g, state.font12, xad16+state.s10, ypos) ;
	
		MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);

    
	 } else {
    
		 // Values above 1e230 are treated as infinite. Any such value is above 1e30 and so always
		 // has superdummy 30, which is why this test only has to sit in the scaled branch.
		 if (state.InputResistance > 1.0e230 ) {
    
			 // For the infinite case the label becomes Z with subscript in, and the infinity sign
			 // replaces the number.
			 MaestroG.subscripter("Z", "in", "", g, state.font12, xad16+state.s10, ypos) ;
		 
			 MaestroG.superscripter("     =   "+infinity , "", "    [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);
    
		 } else {
			 
			 MaestroG.subscripter("R", "in", "", g, state.font12, xad16+state.s10, ypos) ;
			 
			 MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+" x " + "10", ""+superdummy, " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);

		 }


	 }

    // The reactance line is always stepped over, so the layout below stays put even when that line
    // is left blank.
    ypos += nextitem+state.s3;

	g.setColor(Color.black);


    // The input reactance magnitude is scaled; its sign picks the j prefix below.
    rounddirect = Math.abs(state.InputReactance);

    
    if ((rounddirect < 1e3) && (rounddirect >= 1e0) || (rounddirect ==0))
       {constant = 1.0; superdummy = 0;  }

    if ((rounddirect < 1e0) && (rounddirect >= 1e-3))
       {constant = 1e-3; superdummy = -3; }

    if ((rounddirect < 1e6) && (rounddirect >= 1e3))
       {constant = 1e3; superdummy = 3; }

    if ((rounddirect < 1e-3) && (rounddirect >= 1e-6))
       {constant = 1e-6; superdummy = -6; }

    if ((rounddirect < 1e9) && (rounddirect >= 1e6))
       {constant = 1e6; superdummy = 6; }

    if ((rounddirect < 1e-6) && (rounddirect >= 1e-9))
       {constant = 1e-9; superdummy = -9; }

    if ((rounddirect < 1e12) && (rounddirect >= 1e9))
       {constant = 1e9; superdummy = 9; }

    if ((rounddirect < 1e-9) && (rounddirect >= 1e-12))
       {constant = 1e-12; superdummy = -12; }

    if ((rounddirect < 1e15) && (rounddirect >= 1e12))
       {constant = 1e12; superdummy = 12; }

    if ((rounddirect < 1e-12) && (rounddirect >= 1e-15))
       {constant = 1e-15; superdummy = -15; }

    if ((rounddirect < 1e18) && (rounddirect >= 1e15))
       {constant = 1e15; superdummy = 15; }

    if ((rounddirect < 1e-15) && (rounddirect >= 1e-18))
       {constant = 1e-18; superdummy = -18; }

    if ((rounddirect < 1e21) && (rounddirect >= 1e18))
       {constant = 1e18; superdummy = 18; }

    if ((rounddirect < 1e-18) && (rounddirect >= 1e-21))
       {constant = 1e-21; superdummy = -21; }

    if ((rounddirect < 1e24) && (rounddirect >= 1e21))
       {constant = 1e21; superdummy = 21; }

    if ((rounddirect < 1e-21) && (rounddirect >= 1e-24))
       {constant = 1e-24; superdummy = -24; }

    if ((rounddirect < 1e27) && (rounddirect >= 1e24))
       {constant = 1e24; superdummy = 24; }

    if ((rounddirect < 1e-24) && (rounddirect >= 1e-27))
       {constant = 1e-27; superdummy = -27; }

    if ((rounddirect < 1e30) && (rounddirect >= 1e27))
       {constant = 1e27; superdummy = 27; }

    if ((rounddirect < 1e-27) && (rounddirect >= 1e-30))
       {constant = 1e-30; superdummy = -30; }

    if ((rounddirect >  1e30))
         {constant = 1e30; superdummy = 30; }

    if ((rounddirect < 1e-30) && (rounddirect > 0.0))
         {constant = 1e-30; superdummy = -30; }


// The reactance line is drawn only when the input resistance is not treated as infinite, since in
// that case the Z line above already stands for the whole impedance.
if (!(state.InputResistance > 1.0e230 )) {

    g.drawString( "j", xad16+3, ypos);



    MaestroG.subscripter("X", "in", "", g, state.font12, xad16+state.s10, ypos) ;


	 // The choice between "j" and "- j" here is made from the sign of state.RadiationReactance.
	 if( state.RadiationReactance >= 0.0) {

		 if (superdummy==0) {

			 MaestroG.superscripter("     =  j "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);
    
       } else {

			 MaestroG.superscripter("     =  j "+MaestroA.rounder((rounddirect/constant), 5)+" x 10", ""+superdummy, " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);



       }

   } else {


     if (superdummy==0) {

       MaestroG.superscripter("     =  - j "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);

    
     } else {

		 MaestroG.superscripter("     =  - j "+MaestroA.rounder((rounddirect/constant), 5)+" x 10", ""+superdummy, " [ "+ ohm+" ]"  , g, state.font12, xad16+state.s30, ypos);

     }


	 }


}		//--- end of the "if input resistance is infinite" check



  // Last separator, placed the same way as the others: less than a full step below the previous
  // line.
  ypos += nextitem-state.s6;

  g.setColor(Color.red);
  g.drawLine(state.s5, ypos, getSize().width-state.s5, ypos );



  ypos += nextitem+state.s2;

	g.setColor(Color.blue);
// Final heading; its value line is the last thing drawn, so any new line added below must continue
// from ypos.
g.drawString( "Time-Average Total Radiated Power", xad16, ypos);


  ypos += nextitem+state.s3;

    g.setColor(Color.black);

  // Serif font for the angle brackets around P with subscript tot, marking the power as a time
  // average.
  g.setFont(new Font("Serif", Font.PLAIN, state.font12));
  MaestroG.subscripter("< P", "tot", " >", g, state.font12, xad16, ypos);


    

    // Total power is scaled by the same chain and printed with a watt unit; for example 0.004 lies
    // in [1e-3, 1), so constant is 1e-3, superdummy -3 and the mantissa shown is 4.
    rounddirect = state.TotalPower;
    
    if ((rounddirect < 1e3) && (rounddirect >= 1e0) || (rounddirect ==0))
       {constant = 1.0; superdummy = 0;  }

    if ((rounddirect < 1e0) && (rounddirect >= 1e-3))
       {constant = 1e-3; superdummy = -3; }

    if ((rounddirect < 1e6) && (rounddirect >= 1e3))
       {constant = 1e3; superdummy = 3; }

    if ((rounddirect < 1e-3) && (rounddirect >= 1e-6))
       {constant = 1e-6; superdummy = -6; }

    if ((rounddirect < 1e9) && (rounddirect >= 1e6))
       {constant = 1e6; superdummy = 6; }

    if ((rounddirect < 1e-6) && (rounddirect >= 1e-9))
       {constant = 1e-9; superdummy = -9; }

    if ((rounddirect < 1e12) && (rounddirect >= 1e9))
       {constant = 1e9; superdummy = 9; }

    if ((rounddirect < 1e-9) && (rounddirect >= 1e-12))
       {constant = 1e-12; superdummy = -12; }

    if ((rounddirect < 1e15) && (rounddirect >= 1e12))
       {constant = 1e12; superdummy = 12; }

    if ((rounddirect < 1e-12) && (rounddirect >= 1e-15))
       {constant = 1e-15; superdummy = -15; }

    if ((rounddirect < 1e18) && (rounddirect >= 1e15))
       {constant = 1e15; superdummy = 15; }

    if ((rounddirect < 1e-15) && (rounddirect >= 1e-18))
       {constant = 1e-18; superdummy = -18; }

    if ((rounddirect < 1e21) && (rounddirect >= 1e18))
       {constant = 1e18; superdummy = 18; }

    if ((rounddirect < 1e-18) && (rounddirect >= 1e-21))
       {constant = 1e-21; superdummy = -21; }

    if ((rounddirect < 1e24) && (rounddirect >= 1e21))
       {constant = 1e21; superdummy = 21; }

    if ((rounddirect < 1e-21) && (rounddirect >= 1e-24))
       {constant = 1e-24; superdummy = -24; }

    if ((rounddirect < 1e27) && (rounddirect >= 1e24))
       {constant = 1e24; superdummy = 24; }

    if ((rounddirect < 1e-24) && (rounddirect >= 1e-27))
       {constant = 1e-27; superdummy = -27; }

    if ((rounddirect < 1e30) && (rounddirect >= 1e27))
       {constant = 1e27; superdummy = 27; }

    if ((rounddirect < 1e-27) && (rounddirect >= 1e-30))
       {constant = 1e-30; superdummy = -30; }

    if ((rounddirect >  1e30))
         {constant = 1e30; superdummy = 30; }

    if ((rounddirect < 1e-30) && (rounddirect > 0.0))
         {constant = 1e-30; superdummy = -30; }

     if (superdummy==0) {

     MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+"", "", " [ W ]", g, state.font12, xad16+state.s30, ypos);

 

     } else {

     MaestroG.superscripter("     =  "+MaestroA.rounder((rounddirect/constant), 5)+" x 10", ""+superdummy, " [ W ]", g, state.font12, xad16+state.s30, ypos);


     }

} // end drawCanvas(Graphics g)
    




}  // end class
