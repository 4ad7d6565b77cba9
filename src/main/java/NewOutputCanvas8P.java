/*
 * Shows state.hphiM as one row per whole degree from 0 to 360 in a scrolling text area, and
 * repaint_data rebuilds the text from empty on each call.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;

class NewOutputCanvas8P extends TextArea
{
public NewOutputCanvas8P(NewGuide_State newguide)
{
	super("",80,80,TextArea.SCROLLBARS_VERTICAL_ONLY);
	state=newguide;
	normalfont=new Font("SansSerif",Font.PLAIN,state.font12);
	subfont=new Font("SansSerif",Font.PLAIN,state.font10);

	symbolfont=new Font("Serif",Font.PLAIN,state.font14);

	setFont(normalfont);
	setBackground(Color.white);
}
public void repaint_data()
{
	setText("");
	for(int i=0;i<=360;i++)
		{
			// Single-digit angles get one more leading space to line up: 3 gives "   3°" and 30
			// gives "  30°".
			if(i<10)
				append("   "+i+"\u00b0      "+state.hphiM[i]+"\n");
			else	
				append("  "+i+"\u00b0      "+state.hphiM[i]+"\n");
		}
}
private Font normalfont,subfont,symbolfont;
NewGuide_State state;
}
