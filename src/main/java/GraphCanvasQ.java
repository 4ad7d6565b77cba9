import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Double-buffered canvas that plots one curve y(x). The x axis is always labelled from -0.5 Length
 * to 0.5 Length, with 0 at the midpoint, whatever the x values are.
 */
public class GraphCanvasQ extends Canvas {

// GRAPH CANVAS QUALITY PLOTTING ***

	protected 	Image im;
	protected 	Graphics buf;
	/**
	 * VPos holds the pixel row of the x axis. drawAxis sets it again on every redraw.
	 */
	protected int 	LeftMargin,TopSep,BottomSep,RightMargin,VPos=0;
	protected 	String 	XLabel,  				// --- x axis	label
						YLabel;  				// --- y axis	label
	protected 	String 	TITLE;
	protected 	String 	X1,X2,X3,Y1,Y2,Y3;
	protected 	int 	NumPoints;
	protected 	double 	x[],y[];
	protected 	double 	ymin,ymax,currentNormalization,currentMIN,currentin;
	protected 	double 	xmin,xmax;
	protected 	int 	xx[],yy[];
	protected 	double	xRef;
	protected   boolean Should_Plot_Zero_Line; 
	protected   boolean Should_Plot_Ref_Point;
	// Set by the Neg canvases, whose reference point may lie below zero.
	protected   boolean NegativeRef;
protected boolean IsYRangeMinSet,IsYRangeMaxSet;
protected boolean IsXRangeMinSet,IsXRangeMaxSet;
	protected final  static Color bgcolor=new Color(216,216,191);
	protected final  static Color colorp=new Color(255,255,255);
	protected Font font1,font2;
	NewGuide_State state;

// NoteX:  The plotting range is fixed by designating the 
//           ymax = number alone:  trange  = positive case above zero
//									 = negative case below zero 
//									 = both  positive & negative cases
//		  		  and also ymin = corresponding #
// If nothing is designated   ---> range = automatic rescaling opted
// End Note	

public GraphCanvasQ(NewGuide_State state) { 
	this.state = state;
	setBackground(bgcolor);

font1 = new Font("SansSerif",Font.PLAIN,state.font11);
font2 = new Font("Serif",Font.PLAIN,state.font11);

	LeftMargin=state.s40; 			// default size of the left  margin in canvas
	TopSep   =state.s40; 			// default size of the top    margin in canvas
	BottomSep=state.s40; 			// default size of the bottom margin in canvas
	RightMargin=state.s40; 		// default size of the right margin in canvas

	XLabel = "x-axis"; // default label -- x axis
	YLabel = "y-axis"; // default label -- y axis
	TITLE = "Unknown Title";
	Y1 = " "; Y2 = " "; Y3 = " "; X1 = " "; X2 = " "; X3 = " "; 

// create curves and initialize values
	NumPoints=1001; //  default value -- number of points 

	x=new  double [NumPoints];
	y=new  double [NumPoints];
	xx=new  int [NumPoints];
	yy=new  int [NumPoints];

	// The default curve is x = 0..1000 with y all zero, so the canvas can paint before plot() is
	// called.
	for(int i=0;i<NumPoints;i++){ x[i]=i; y[i]=0.0;}

	// Initially no range is set, so it is automatically scaled
	IsYRangeMinSet = false; IsYRangeMaxSet = false; IsXRangeMinSet = false; IsXRangeMaxSet = false;
	xRef = 0.0;
	Should_Plot_Zero_Line  = false;
	Should_Plot_Ref_Point  = false;
	currentNormalization=1.0;
	currentMIN  = 1.0;	

	} //  default constructor: empty frame to be filled later


public void paint(Graphics g){
	// It will be made non-erasable, a flicker-free version...
	if(im==null) { 
			// The off-screen image is created only on the first paint, at the size the canvas has
			// then. Later size changes keep that first buffer size.
			im=createImage(getSize().width,getSize().height); 
			buf = im.getGraphics();
			drawGraph(buf); 
			}
	drawGraph(buf);
	g.drawImage(im,0,0,null); 
	}
public void drawGraph(Graphics g) {

	// Create the background color ...
	g.clearRect(0, 0, getSize().width, getSize().height);
	g.setColor(Color.black); g.drawRect(0, 0, getSize().width, getSize().height);	
	g.setColor(Color.white); g.drawRect(1, 1, getSize().width-3, getSize().height-3);
	// Drawing order sets layering: axes, then zero line, then labels, then the curve, then the
	// reference point on top.
	drawAxis(g);
	if(Should_Plot_Zero_Line) plotZeroLine(g);
	drawTitle(g);
	plotPoints(g);
	if(Should_Plot_Ref_Point) plotRefPoint(g);
}

protected void ignition(){

int h,w;
h=getSize().height; w=getSize().width;

		// Find maxima and minima
if(IsYRangeMinSet == false) ymin  = MaestroA.getMin(y);
if(IsYRangeMaxSet == false) ymax  = MaestroA.getMax(y);

// The x limits come from the first and last samples, so x is expected in ascending order.
if(IsXRangeMaxSet == false) xmax  = x[x.length-1];
if(IsXRangeMinSet == false) xmin  = x[0];

		// Set limits if needed
if( IsYRangeMinSet || IsYRangeMaxSet ) MaestroA.confiner(y,ymax,ymin);
if( IsXRangeMinSet || IsXRangeMaxSet ) MaestroA.confiner(x,xmax,xmin);

// Rescale the plotted y-axis
		// Take care of possible zero range
		if(ymin == ymax) ymax = 2.*Math.abs(ymin) + 1.;
// Do the mapping
for(int k=0;k<xx.length;k++) {
	// The loop runs over xx.length. plot() keeps this equal to NumPoints and to the data array
	// lengths.
	xx[k]=(int)MaestroA.mapper(x[k],w-RightMargin,LeftMargin,xmax,xmin);
	yy[k]=(int)MaestroA.mapper(y[k],TopSep,h-BottomSep,ymax,ymin);
}
// Now in new convention not linear in pixels
X1 = "- 0.5 x Length"; X2 = "0.5 x Length"; X3 = "";
Y1 = ""+MaestroA.rounder(ymin,3); 
// Values of ymax at or above 1e230 are treated as unbounded, and the label shows the infinity
// sign.
if(ymax < 1.0E+230) Y2 = "| Imax | = "+MaestroA.rounder(currentin,6);
else				Y2 = "\u221E";
Y3 = "_";
}


protected void plotZeroLine(Graphics g){
	// The zero line is drawn only when the y range reaches or crosses zero. A positive product
	// means both limits have the same sign.
	if(ymin*ymax>0.0 ) return;
	FontMetrics fm = g.getFontMetrics();
	g.setFont(font1); 
	int j = (int)MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin);
	g.setColor(Color.red); g.drawLine(LeftMargin-state.s5,j,getSize().width-RightMargin,j);
	g.setColor(Color.white); 
	g.drawString("0",LeftMargin-fm.stringWidth("0")-state.s13,j + fm.getHeight()/3);
	g.setColor(colorp);
	}

// Public Method 
public synchronized void plotZeroLine(boolean show){
	Should_Plot_Zero_Line  =show;
}
		
protected void plotRefPoint(Graphics g){
	int j=0,k=0;
	int i0 = (int)( (NumPoints -1) * ( xRef - x[0] )/( x[x.length-1] - x[0] ) );
		if(i0 < 0)			 	  i0 = 0;
		if(i0 >= NumPoints) 	  i0 = NumPoints -1;  
    int xrefpoint =	(int)MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax,xmin);		

	if(y[i0] > 0.0 || NegativeRef) 
	    {k =(int)MaestroA.mapper(y[i0],TopSep,getSize().height-BottomSep,ymax,ymin);}
	else 
		k = getSize().height-BottomSep; 

Graphics2D g2d = (Graphics2D)g;
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(Color.yellow);
	g.drawLine(xrefpoint,k,xrefpoint,getSize().height-BottomSep+state.s5);
	
	g.setColor(Color.red); MaestroG.fillCircle(xrefpoint,k,state.s6,g); 
	// Finish off
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

// Public Method 
public synchronized void plotRefPoint(boolean show){
	Should_Plot_Ref_Point  = show; 
}

protected void plotPoints(Graphics g){
// Draw plot now no grid
	ignition();
	Graphics2D g2d = (Graphics2D)g;
    // Antialiasing is switched on only for the curve and switched off afterwards, so axes and
    // ticks stay crisp.
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.setColor(Color.white);
	// N points give N-1 segments. With a single point, nothing is drawn.
	for (int i=0;i<NumPoints-1;i++) {
		g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
		}
	// Finish off
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

protected void drawTitle(Graphics g){
		FontMetrics fm = g.getFontMetrics();
		g.setFont(font1); 
		g.setColor(Color.white);
		g.drawString(XLabel,getSize().width-RightMargin+3*fm.stringWidth(XLabel)-state.s5,getSize().height-BottomSep-state.s8);
		g.drawString(TITLE,(getSize().width-fm.stringWidth(TITLE))/2,TopSep/2-state.s3);
		// Add other information
		g.setColor(Color.yellow);
		// This shows currentin unrounded. The Y2 label rounds it to 6 places.
		MaestroG.subscripterS("I","max"," = "+currentin+" [ A ]",g,state.font12,state.s10,state.s20);
		g.drawString("_",state.s20,getSize().height-BottomSep-state.s2);
		g.drawString("+",state.s20,TopSep+state.s5);
		g.setColor(Color.yellow); 	
		g.setFont(new Font("Serif",Font.PLAIN,state.font15)); g.getFontMetrics();
		// General  supertitle  
		MaestroG.subscripterL("- 0.5 "+(char)183+" Length","","",g,state.font11,LeftMargin-state.s12,getSize().height-BottomSep+17*state.font11/10);
		MaestroG.subscripterL("0.5 "+(char)183+" Length","","",
			g,state.font11,getSize().width-RightMargin-fm.stringWidth(X2)+state.s12,getSize().height-BottomSep+17*state.font11/10);
		g.setFont(font1); 
		// The "0" label is centred over the midpoint tick, between the ±0.5 Length end labels.
		g.drawString("0",LeftMargin+(getSize().width-RightMargin-LeftMargin)/2-state.s2,getSize().height-BottomSep+3*fm.getHeight()/2);
		// just the long ticks on the x and y axes
		g.drawLine(LeftMargin,getSize().height-BottomSep,LeftMargin,getSize().height-BottomSep+state.s6);
		g.drawLine(LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,
				getSize().height-BottomSep,LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+state.s6);
		g.drawLine(getSize().width-RightMargin,getSize().height-BottomSep,getSize().width-RightMargin,getSize().height-BottomSep+state.s6);
		g.drawLine(LeftMargin-state.s6,getSize().height-BottomSep,LeftMargin,getSize().height-BottomSep);
		g.drawString(Y3,LeftMargin-state.s6,TopSep-state.s1);
		g.setColor(colorp);
	}	

	
protected void drawAxis(Graphics g){
// x,y axis
	VPos = getSize().height-BottomSep;
	
	// Gray coordinates to mark the midpoint
	g.setColor(Color.lightGray);
	g.drawLine(LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep,LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,TopSep-state.s5);
	g.setColor(Color.yellow);
	g.drawLine(LeftMargin,TopSep-state.s1,LeftMargin,getSize().height-BottomSep);
	g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+state.s10,VPos);
	// The arrow sits at the x axis end, which extends s10 past the right margin.
	MaestroG.drawArrowScaled(getSize().width-RightMargin+state.s10,VPos,3,state.sfactor,g);
	g.drawLine(getSize().width-RightMargin,getSize().height-BottomSep,getSize().width-RightMargin,TopSep-state.s1);
}

	
	
public final synchronized void setXLabel(String l){ 
	XLabel = l; 
	} // X axis label
public final synchronized void setYLabel(String l){ 
	YLabel = l; 
	} // Y axis label
public final synchronized void setTitle(String l){ 
	TITLE = l; 
	} // Graph title

public final synchronized void setLabels(String t, String L, String l){ 
	TITLE = t; YLabel = L; XLabel = l; 
	} // set all labels at once

/**
 * The parameters xx and yy hide the pixel fields, hence this.xx and this.yy. Arrays are
 * reallocated only when the length changes. Values are copied, so later changes to the caller's
 * arrays do not affect the plot. imax, kept in currentin, is shown as Imax.
 */
public void plot(double[] xx,double[] yy,double normalization,double minimum,double imax){
// instantaneous plot of user selected data
// with input given directly
	if(NumPoints != xx.length){
		NumPoints=xx.length;
		x=new  double [NumPoints];
		y=new  double [NumPoints];
		this.xx=new  int [NumPoints];
		this.yy=new  int [NumPoints];
	}
	for(int i=0;i<NumPoints;i++) {x[i]=xx[i];y[i]=yy[i];}
	currentMIN  =minimum;
	currentNormalization=normalization;
	currentin = imax;
	repaint();
}


/**
 * This fixes both y limits until setAuto is called. It does not repaint, so the new range appears
 * on the next paint.
 */
public void setYRange(double ymx,double ymn){
	// To set the plotted range: it must also be updated 
	// by changing the graph labels
	IsYRangeMaxSet = true;
	IsYRangeMinSet = true;
	ymax = ymx;
	ymin = ymn;
}

public void setYRangeMin(double ymn){
	IsYRangeMinSet = true;
	ymin = ymn; 
}

public void setYRangeMax(double ymx){
	IsYRangeMaxSet = true;
	ymax = ymx; 
}

/**
 * This clears all four flags. ymin, ymax, xmin and xmax are then recomputed from the data on the
 * next paint.
 */
public void setAuto(){
	// To turn on automatic max and min values
	  IsYRangeMaxSet=false;
	  IsYRangeMinSet=false;
	  IsXRangeMaxSet=false;
	  IsXRangeMinSet=false;
}

public synchronized void setRefPoint(double sx){
	// To set the x position of the reference point
	xRef = sx;
	
}
/**
 * AWT's default update clears the background first. Painting straight from the buffer avoids that
 * flash.
 */
public void update(Graphics g){paint(g);} 

} // end of GraphCanvasQ

// END OF FILE
