/*
 * Renders a panel of computed field values in V/m, A/m and W/m², read from a shared
 * NewGuide_State: three complex fields from the numerical calculation, two from a far-field
 * approximation, and a time-average power density. Drawing goes into an off-screen image, which
 * paint then copies to the screen. For each complex quantity, drawCanvas stores the value in field
 * and its unit in unit_field, then calls stringa for the rectangular form and stringe for the
 * magnitude and angle. Both helpers read those fields and the x, y cursor instead of taking
 * arguments. Each helper scales numbers by powers of 1000 into a mantissa and a superscript
 * exponent, from 10^-30 to 10^30.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasField extends Canvas {

  private  Font normalfont, subfont, symbolfont;
  
  /**
   * unit_field is set by drawCanvas just before each helper call, and stringa, stringm and stringp
   * append it to the printed line.
   */
  public  String string_field, unit_field;

  /**
   * Drawing cursor: x is the left margin and y the current baseline. Both are reset from state at
   * the start of every drawCanvas, and y advances after each row; the helpers draw at x +
   * state.s28 on the current y.
   */
  int x, y;

  /**
   * Complex value that stringa and stringe format; drawCanvas overwrites it before each pair of
   * calls.
   */
  public  Complex field;
  /**
   * Real value formatted by stringp and stringm; drawCanvas sets it from state.Pfar.
   */
  public double fieldfar;

  /**
   * Shared state supplying font sizes, pixel offsets and every value shown.
   */
  NewGuide_State state;

  // for not flickering

  private Image im;
  /**
   * Graphics of im, created together with im on the first paint and reused by every later paint.
   */
  private Graphics buf;


  /* this function is the constructor */

  public NewOutputCanvasField(NewGuide_State inputstate) {
    
    /* linking */
    
    state = inputstate;
    
    // fonts
    
    normalfont = new Font("SansSerif", Font.PLAIN,state.font12);
    subfont    = new Font("SansSerif", Font.PLAIN,state.font10);
    symbolfont = new Font("Serif", Font.PLAIN,state.font12);
    
  }   // fine costruttore

  /**
   * Draws the whole panel into the off-screen image, then copies it to the screen in one
   * drawImage, so the visible area never shows a half-drawn frame. The image is sized from the
   * canvas size at the first paint and kept after that.
   */
  public void paint(Graphics g) {
    // The buffer is created lazily because the component's size is known only once it has been
    // laid out and is being painted.
    if (im == null) {
      im = createImage(this.getSize().width, this.getSize().height);
      buf = im.getGraphics();
      drawCanvas(buf);
    }
    else {
      drawCanvas(buf);
    }     
    g.drawImage(im, 0, 0, null);
  }

  /**
   * AWT's default update clears the background before calling paint. Calling paint directly skips
   * that clear, which would otherwise flash, since paint already covers every pixel with the
   * off-screen image.
   */
  public void update(Graphics g) {
    paint(g);
  }

  /**
   * Wipes the visible area at once, then requests a repaint, which redraws the full panel from the
   * current state through update and paint.
   */
  public void clear() {
    Graphics g = this.getGraphics();
    g.clearRect(0, 0, this.getSize().width, this.getSize().height);
    g.dispose();
    repaint();        
  }


  /**
   * Lays out three sections from top to bottom by advancing y. Each section has a heading, then,
   * for each quantity, a label drawn through MaestroG with the rectangular value on the same row
   * and the polar value on the next row. Red lines separate the sections.
   */
  public void drawCanvas(Graphics g) {

    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    
    Color field_color = new Color(236, 236, 221);
    
    // field colors

    Color Er_color     = Color.red;
    Color Etheta_color = Color.red;
    Color Hphigen_color= Color.blue;

    // for offset in the graphical rapresentation

    x = state.s2;
    // Reset on every call, so repeated paints start from the same top position instead of drifting
    // down.
    y = state.s1;

    int widthbold    = state.s80;
    int heightbold   = state.s15;

    // Row pitch: the 12-size font step plus one unit of spacing. Every row advance below is this
    // value plus small state offsets.
    int scriveHeight = state.s12+state.s1;

    FontMetrics fontmetrics;

    // symbols 

    String lambda    = "\u03BB";
    String Omega     = "\u03A9";
    String fi        = "\u03C6";
    String theta     = "\u03B8";
    String degree    = "\u00BA";
    String sigle     = "\u2220";


    /**************  printing results  *******************/

    g.setFont(normalfont);
    fontmetrics = g.getFontMetrics();

    // canvas colors

    g.setColor(field_color);
    // Fills the whole canvas first, so the previous frame's text in the reused buffer is covered.
    g.fillRect(0,0,this.getSize().width,this.getSize().height);  

    // title write

    // numeric calculation
    g.setColor(Color.black);
    y= y+scriveHeight;
    g.drawString("Numerical Calculation",x,y);
    y= y+scriveHeight+state.s2;


    g.setColor(Etheta_color);        
    MaestroG.subscripterSymbol("E",theta,"",g,state.font12,x+state.s5,y);
    unit_field = "V/m";
    // Order matters: unit_field and field must be set before stringa and stringe run, because both
    // read them from these fields.
    field=state.ethetaC;
    stringa(g);
    y=y+scriveHeight;
    stringe(g);
    // Two row advances per quantity: the first between stringa and stringe, the second plus a
    // small gap before the next label.
    y=y+scriveHeight+state.s4;

    g.setColor(Er_color);    
    MaestroG.subscripterS("E","R","",g,state.font12,x+state.s5,y);
    unit_field = "V/m";
    field=state.eradC;
    stringa(g);
    y=y+scriveHeight;
    stringe(g);
    y=y+scriveHeight+state.s3;
    

    g.setColor(Hphigen_color);   
    MaestroG.subscripterSymbol("H",fi,"",g,state.font12,x+state.s5,y);
    unit_field = "A/m";
    field=state.hphigenC;
    stringa(g);
    y=y+scriveHeight;
    stringe(g);
    // Subtracting s8 pulls the red line up, closer to the last value row.
    y=y+scriveHeight-state.s8;

    g.setColor(Color.red);    
    g.drawLine(state.s5,y,this.getSize().width-state.s5,y);

    y=y+scriveHeight;    
   
    // far field
    
    y=y+state.s2;
          
    g.setFont(normalfont);
    fontmetrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.drawString("Far-Field Approximation",x,y);
    y= y+scriveHeight+state.s2;

    g.setColor(Etheta_color);  
    MaestroG.subscripterSymbol("E",theta,"",g,state.font12,x+state.s5,y);
    unit_field = "V/m";
    // Far-field values come from state.EfarC and state.HfarC and use the same two-row format as
    // the numerical ones.
    field=state.EfarC;
    stringa(g);
    y=y+scriveHeight;
    stringe(g);
    y=y+scriveHeight+state.s4;

    g.setColor(Hphigen_color);
    MaestroG.subscripterSymbol("H",fi,"",g,state.font12,x+state.s5,y);
    unit_field = "A/m";
    field=state.HfarC;
    stringa(g);
    y=y+scriveHeight;
    stringe(g);
    y=y+state.s5;

    g.setColor(Color.red);    
    g.drawLine(state.s5,y,this.getSize().width-state.s5,y);

    y=y+scriveHeight+state.s4;
    
    // time avarage

    g.setFont(normalfont);
    fontmetrics = g.getFontMetrics();
    g.setColor(Color.black);
    g.drawString("Time-average Power Density",x,y);
    y=y+scriveHeight+state.s2;

    g.setColor(new Color(150,0,0));
    MaestroG.subscripterS("< P","R"," >",g,state.font12,x,y);    
    unit_field = "W/m\u00B2";
    // The power density is real, so it goes through fieldfar and stringp as a single scaled number
    // rather than through field.
    fieldfar=state.Pfar;
    stringp(g);
            
  }

  /**
   * Prints the rectangular form "= a + j b unit", scaling the real and imaginary parts separately.
   * Each magnitude is matched against bands [10^k, 10^(k+3)) for k from -30 to 27; the band's
   * lower bound becomes the divisor and k the exponent. Example: a real part of 0.0042 lies in
   * [0.001, 1), so fullstep = 0.001 and par = -3, and 4.2 x 10^-3 is printed. Zero and values in
   * [1, 1000) use divisor 1 and exponent 0, which prints no "x 10".
   */
  private void stringa(Graphics g) {

    int par=0;
    int parimm=0;

    double fullstep = 0;

    // Only magnitudes are scaled; the signs are added back as text through segno2 and segno below.
    double A = Math.abs(Complex.Real(field));
    double B = Math.abs(Complex.Imaginary(field));

    double fullstepimm=0;

    
    // scale joiner from 10^-30 to 10^30

    if ((A<1000 && A>=1) || A==0)    { fullstep=1;par=0;}

    // The tests are independent ifs rather than else-if chains. The bands are disjoint, so at most
    // one matches and sets fullstep and par.
    if (A< 1    && A>=0.001) { fullstep=0.001;par=-3;}
    if (A<1E6   && A>=1000) { fullstep=1000;par=3;}

    if (A<0.001 && A>=0.000001) { fullstep=0.000001;par=-6;}
    if (A<1E9  && A>=1E6)    { fullstep=1E6;    par=6;}

    if (A<0.000001 && A>=0.000000001)   { fullstep=0.000000001;par=-9;}
    if (A<1E12  && A>=1E9)      { fullstep=1E9;       par=9;}

    if (A<0.000000001 && A>=0.000000000001) { fullstep=0.000000000001;par=-12;}
    if (A<1E15  && A>=1E12)    { fullstep=1E12;    par=12;}

    if (A<0.000000000001 && A>=0.000000000000001) { fullstep=0.000000000000001;par=-15;}
    if (A<1E18   && A>=1E15)      { fullstep=1E15;     par=15;}                  

    if (A<0.000000000000001 && A>=0.000000000000000001) { fullstep=0.000000000000000001;par=-18;
    }
    if (A<1E21   && A>=1E18)      { fullstep=1E18;     par=18;}  

    if (A<0.000000000000000001 && A>=0.000000000000000000001) { fullstep=0.000000000000000000001;par=-21;}
    if (A<1E24   && A>=1E21)      { fullstep=1E21;     par=21;} 

    if (A<0.000000000000000000001 && A>=0.000000000000000000000001) { fullstep=0.000000000000000000000001;par=-24;}
    if (A<1E27   && A>=1E24)      { fullstep=1E24;     par=24;} 

    if (A<0.000000000000000000000001 && A>=0.000000000000000000000000001) { fullstep=0.000000000000000000000000001;par=-27;}
    if (A<1E30   && A>=1E27)      { fullstep=1E27;     par=27;} 

    if (A<0.000000000000000000000000001 && A>=0.000000000000000000000000000001) { fullstep=0.000000000000000000000000000001;par=-30;}
    // Above 10^30 the divisor stays at 10^30, so the mantissa can exceed 1000.
    if (A>1E30)   { fullstep=1E30; par=30;}
    // Nonzero values below 10^-30 also use 10^-30, giving a mantissa below 1.
    if (A<0.000000000000000000000000000001 && A>0) { fullstep=0.000000000000000000000000000001;par=-30;}

    // The same banding is applied to the imaginary part, filling fullstepimm and parimm.
    if ((B<1000 && B>=1) || B==0)    { fullstepimm=1;parimm=0;}

    if (B< 1    && B>=0.001) { fullstepimm=0.001;parimm=-3;}
    if (B<1E6   && B>=1000) { fullstepimm=1000;parimm=3;}

    if (B<0.001 && B>=0.000001) { fullstepimm=0.000001;parimm=-6;}
    if (B<1E9  && B>=1E6)    { fullstepimm=1E6;    parimm=6;}

    if (B<0.000001 && B>=0.000000001)   { fullstepimm=0.000000001;parimm=-9;}
    if (B<1E12  && B>=1E9)      { fullstepimm=1E9;       parimm=9;}

    if (B<0.000000001 && B>=0.000000000001) { fullstepimm=0.000000000001;parimm=-12;}
    if (B<1E15  && B>=1E12)    { fullstepimm=1E12;    parimm=12;}

    if (B<0.000000000001 && B>=0.000000000000001) { fullstepimm=0.000000000000001;parimm=-15;}
    if (B<1E18   && B>=1E15)      { fullstepimm=1E15;     parimm=15;}                  

    if (B<0.000000000000001 && B>=0.000000000000000001) { fullstepimm=0.000000000000000001;parimm=-18;
    }
    if (B<1E21   && B>=1E18)      { fullstepimm=1E18;     parimm=18;}  

    if (B<0.000000000000000001 && B>=0.000000000000000000001) { fullstepimm=0.000000000000000000001;parimm=-21;}
    if (B<1E24   && B>=1E21)      { fullstepimm=1E21;     parimm=21;} 

    if (B<0.000000000000000000001 && B>=0.000000000000000000000001) { fullstepimm=0.000000000000000000000001;parimm=-24;}
    if (B<1E27   && B>=1E24)      { fullstepimm=1E24;     parimm=24;} 

    if (B<0.000000000000000000000001 && B>=0.000000000000000000000000001) { fullstepimm=0.000000000000000000000000001;parimm=-27;}
    if (B<1E30   && B>=1E27)      { fullstepimm=1E27;     parimm=27;} 

    if (B<0.000000000000000000000000001 && B>=0.000000000000000000000000000001) { fullstepimm=0.000000000000000000000000000001;parimm=-30;}
    if (B>1E30)   { fullstepimm=1E30; parimm=30;}
    if (B<0.000000000000000000000000000001 && B>0) { fullstepimm=0.000000000000000000000000000001;parimm=-30;}


    /***************************************************/
    
    String segno="";
    
    // The sign of the imaginary part chooses between "- j" and "+ j"; the number printed after it
    // is the absolute value.
    if (Complex.Imaginary(field) < 0)
        segno = "  - j ";
    else
        segno = " + j ";
    
    String segno2;
    
    // A negative real part gets a leading " - "; otherwise blank spaces take its place.
    if (Complex.Real(field) < 0)
        segno2 = " - ";
    else
        segno2 = "  ";
    

    
    // The four branches differ only in which parts carry " x 10" and a superscript exponent. A
    // part whose exponent is 0 gets an empty superscript and no multiplier. Example: for 5 + j
    // 0.02, par is 0 and parimm is -3, so the second branch prints 5 for the real part and 20 x
    // 10^-3 for the imaginary part.
    if (par==0 && parimm==0)        
      MaestroG.doublesuperscripter("= "+segno2+MaestroA.rounder(A/fullstep,3)+"","",segno+MaestroA.rounder(B/fullstepimm,3)+"","",  " "+unit_field,g,state.font11,x+state.s28,y);
    else if (par==0 && parimm!=0)
      MaestroG.doublesuperscripter("= "+segno2+MaestroA.rounder(A/fullstep,3)+"","",segno+MaestroA.rounder(B/fullstepimm,3)+" x 10",parimm+"",  " "+unit_field,g,state.font11,x+state.s28,y);
    else if (par!=0 && parimm==0)
      MaestroG.doublesuperscripter("= "+segno2+MaestroA.rounder(A/fullstep,3)+" x 10",par+"",segno+MaestroA.rounder(B/fullstepimm,3)+"","",  " "+unit_field,g,state.font11,x+state.s28,y);
    else 
      MaestroG.doublesuperscripter("= "+segno2+MaestroA.rounder(A/fullstep,3)+" x 10",par+"",segno+MaestroA.rounder(B/fullstepimm,3)+" x 10",parimm+"",  " "+unit_field,g,state.font11,x+state.s28,y);
      
  }


  /**
   * Prints the polar form "= |field| ∠ angle rad" on the current row. The magnitude comes from
   * Complex.Magnitude and is scaled by the same 10^3 bands as in stringa; the angle from
   * Complex.Arg2 is printed unscaled. No unit is appended. Example: a magnitude of 2500 gives
   * fullstep 1000 and par 3, so "2.5 x 10^3" comes before the angle.
   */
  private void stringe(Graphics g) {

    int par=0;

    double fullstep = 0;

    // Complex.Magnitude gives a non-negative value, so no sign handling is needed here.
    double E = Complex.Magnitude(field);

    // scale joiner from 10^-30 to 10^30

    if ((E<1000 && E>=1) || E==0)    { fullstep=1;par=0;}
    if (E< 1    && E>=0.001) { fullstep=0.001;par=-3;}
    if (E<1E6   && E>=1000) { fullstep=1000;par=3;}
    if (E<0.001 && E>=0.000001) { fullstep=0.000001;par=-6;}
    if (E<1E9  && E>=1E6)    { fullstep=1E6;    par=6;}
    if (E<0.000001 && E>=0.000000001)   { fullstep=0.000000001;par=-9;}
    if (E<1E12  && E>=1E9)    { fullstep=1E9;    par=9;}
    if (E<0.000000001 && E>=0.000000000001) { fullstep=0.000000000001;par=-12;}
    if (E<1E15  && E>=1E12)    { fullstep=1E12;    par=12;}
    if (E<0.000000000001 && E>=0.000000000000001) { fullstep=0.000000000000001;par=-15;}
    if (E<1E18   && E>=1E15)    { fullstep=1E15;    par=15;}  
    if (E<0.000000000000001 && E>=0.000000000000000001) { fullstep=0.000000000000000001;par=-18;}
    if (E<1E21   && E>=1E18)    { fullstep=1E18;    par=18;}  
    if (E<0.000000000000000001 && E>=0.000000000000000000001) { fullstep=0.000000000000000000001;par=-21;}
    if (E<1E24   && E>=1E21)    { fullstep=1E21;    par=21;}  
    if (E<0.000000000000000000001 && E>=0.000000000000000000000001) { fullstep=0.000000000000000000000001;par=-24;}
    if (E<1E27   && E>=1E24)    { fullstep=1E24;    par=24;}  
    if (E<0.000000000000000000000001 && E>=0.000000000000000000000000001) { fullstep=0.000000000000000000000000001;par=-27;}
    if (E<1E30   && E>=1E27)    { fullstep=1E27;    par=27;}  
    if (E<0.000000000000000000000000001 && E>=0.000000000000000000000000000001) { fullstep=0.000000000000000000000000000001;par=-30;}
    if (E>1E30)   { fullstep=1E30; par=30;}
    if (E<0.000000000000000000000000000001 && E>0) { fullstep=0.000000000000000000000000000001;par=-30;}
    
    
    // When par is 0, the multiplier and the superscript are left out.
    if (par==0)
        MaestroG.superscripter("= "+MaestroA.rounder(E/fullstep,3)+"",""," \u2220 "+MaestroA.rounder(Complex.Arg2(field),3)+" rad",g,state.font11,x+state.s28,y);
    else 
        MaestroG.superscripter("= "+MaestroA.rounder(E/fullstep,3)+" x 10",par+"",  " \u2220 "+MaestroA.rounder(Complex.Arg2(field),3)+" rad",g,state.font11,x+state.s28,y);


  }



  /**
   * Prints fieldfar as a purely imaginary number, "= j m unit" or "= - j m unit", where m is its
   * absolute value scaled by the same bands as the other helpers.
   */
  private void stringm(Graphics g) {

    String segno;
    int par=0;

    double fullstep = 0;

    // A negative fieldfar changes only the prefix; the number itself comes from the absolute value
    // below.
    if (fieldfar < 0)
        segno = "  - j ";
    else
        segno = "   j ";

    double M = Math.abs(fieldfar);

    // scale joiner from 10^-30 to 10^30

    if ((M<1000 && M>=1) || M==0)    { fullstep=1;par=0;}
    if (M< 1    && M>=0.001) { fullstep=0.001;par=-3;}
    if (M<1E6   && M>=1000) { fullstep=1000;par=3;}

    if (M<0.001 && M>=0.000001) { fullstep=0.000001;par=-6;}
    if (M<1E9  && M>=1E6)    { fullstep=1E6;    par=6;}

    if (M<0.000001 && M>=0.000000001)   { fullstep=0.000000001;par=-9;}
    if (M<1E12  && M>=1E9)    { fullstep=1E9;    par=9;}

    if (M<0.000000001 && M>=0.000000000001) { fullstep=0.000000000001;par=-12;}
    if (M<1E15  && M>=1E12)    { fullstep=1E12;    par=12;}

    if (M<0.000000000001 && M>=0.000000000000001) { fullstep=0.000000000000001;par=-15;}
    if (M<1E18   && M>=1E15)    { fullstep=1E15;    par=15;}  

    if (M<0.000000000000001 && M>=0.000000000000000001) { fullstep=0.000000000000000001;par=-18;}
    if (M<1E21   && M>=1E18)    { fullstep=1E18;    par=18;}  

    if (M<0.000000000000000001 && M>=0.000000000000000000001) { fullstep=0.000000000000000000001;par=-21;}
    if (M<1E24   && M>=1E21)    { fullstep=1E21;    par=21;}  

    if (M<0.000000000000000000001 && M>=0.000000000000000000000001) { fullstep=0.000000000000000000000001;par=-24;}
    if (M<1E27   && M>=1E24)    { fullstep=1E24;    par=24;}  

    if (M<0.000000000000000000000001 && M>=0.000000000000000000000000001) { fullstep=0.000000000000000000000000001;par=-27;}
    if (M<1E30   && M>=1E27)    { fullstep=1E27;    par=27;}  

    if (M<0.000000000000000000000000001 && M>=0.000000000000000000000000000001) { fullstep=0.000000000000000000000000000001;par=-30;}
    if (M>1E30)   { fullstep=1E30; par=30;}
    if (M<0.000000000000000000000000000001 && M>0) { fullstep=0.000000000000000000000000000001;par=-30;}

    if (par==0)
      MaestroG.superscripter("= "+segno+MaestroA.rounder(M/fullstep,3)+"",""," "+unit_field,g,state.font11,x+state.s28,y);
    else 
      MaestroG.superscripter("= "+segno+MaestroA.rounder(M/fullstep,3)+" x 10",par+"", " "+unit_field,g,state.font11,x+state.s28,y);

  }



  /**
   * Prints fieldfar as a real value, "= m unit", scaled by the 10^3 bands; unlike stringm, it adds
   * no sign or j prefix.
   */
  private void stringp(Graphics g) {

    int par=0;

    double fullstep = 0;

    // Used as is, with no absolute value taken. Every band requires zero or a positive number, so
    // fieldfar is expected to be non-negative here.
    double M = fieldfar;

    // scale joiner from 10^-30 to 10^30

    if ((M<1000 && M>=1) || M==0)    { fullstep=1;par=0;}
    if (M< 1    && M>=0.001) { fullstep=0.001;par=-3;}
    if (M<1E6   && M>=1000) { fullstep=1000;par=3;}

    if (M<0.001 && M>=0.000001) { fullstep=0.000001;par=-6;}
    if (M<1E9  && M>=1E6)    { fullstep=1E6;    par=6;}

    if (M<0.000001 && M>=0.000000001)   { fullstep=0.000000001;par=-9;}
    if (M<1E12  && M>=1E9)    { fullstep=1E9;    par=9;}

    if (M<0.000000001 && M>=0.000000000001) { fullstep=0.000000000001;par=-12;}
    if (M<1E15  && M>=1E12)    { fullstep=1E12;    par=12;}

    if (M<0.000000000001 && M>=0.000000000000001) { fullstep=0.000000000000001;par=-15;}
    if (M<1E18   && M>=1E15)    { fullstep=1E15;    par=15;}  

    if (M<0.000000000000001 && M>=0.000000000000000001) { fullstep=0.000000000000000001;par=-18;}
    if (M<1E21   && M>=1E18)    { fullstep=1E18;    par=18;}  

    if (M<0.000000000000000001 && M>=0.000000000000000000001) { fullstep=0.000000000000000000001;par=-21;}
    if (M<1E24   && M>=1E21)    { fullstep=1E21;    par=21;}  

    if (M<0.000000000000000000001 && M>=0.000000000000000000000001) { fullstep=0.000000000000000000000001;par=-24;}
    if (M<1E27   && M>=1E24)    { fullstep=1E24;    par=24;}  

    if (M<0.000000000000000000000001 && M>=0.000000000000000000000000001) { fullstep=0.000000000000000000000000001;par=-27;}
    if (M<1E30   && M>=1E27)    { fullstep=1E27;    par=27;}  

    if (M<0.000000000000000000000000001 && M>=0.000000000000000000000000000001) { fullstep=0.000000000000000000000000000001;par=-30;}
    if (M>1E30)   { fullstep=1E30; par=30;}
    if (M<0.000000000000000000000000000001 && M>0) { fullstep=0.000000000000000000000000000001;par=-30;}


    if (par==0)
      MaestroG.superscripter("  = "+MaestroA.rounder(M/fullstep,3)+"",""," "+unit_field,g,state.font11,x+state.s28,y);
    else 
      MaestroG.superscripter("  = "+MaestroA.rounder(M/fullstep,3)+" x 10",par+"", " "+unit_field,g,state.font11,x+state.s28,y);

  }

}
