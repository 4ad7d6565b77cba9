import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

class NewOutputCanvas15P extends TextArea
{
public NewOutputCanvas15P(NewGuide_State newguide)
{
	super("",80,80,TextArea.SCROLLBARS_VERTICAL_ONLY);
	state=newguide;
	normalfont=new Font("SansSerif",Font.PLAIN,state.font12);
	subfont=new Font("SansSerif",Font.PLAIN,state.font10);
	setFont(normalfont);
	setBackground(Color.white);
}
/**
 * Lists angles 0 to 360 inclusive, so hphiy needs at least 361 entries.
 */
public void repaint_data()
{
	setText("");
	//	20/ln(10): turns the natural log into decibels
	double	hd=8.68588963806;
	for(int i=0;i<=360;i++)
		{
			if(i<10)
				append("   "+i+"\u00b0");
			else	
				append("  "+i+"\u00b0");
			// Scales by 1000, or by 1000000 when microFlag17 is set: 0.5 gives 53.98 or 113.98 dB.
			// Zero prints -Infinity and negatives print NaN.
			if(state.microFlag17==false)
				append("      "+(hd*(Math.log(state.hphiy[i]*1000)))+"\n");
			else if(state.microFlag17==true)
				append("      "+(hd*(Math.log(state.hphiy[i]*1000000)))+"\n");
		}
}
private Font normalfont,subfont;
NewGuide_State state;
}
