/*
 * Gray canvas plotting input resistance against dipole length: after handing the shared state to
 * the superclass, it fixes the y range at 0 to state.RinVMax, hides the zero line, marks state.a
 * as reference point, and plots state.leng against state.RinVector, also passing RVector and
 * IsDirectivity.
 */
import java.awt.Color;

 /*
	This class extends GraphCanvasB but is specific to NewGuide.
*/

public class NewGuideGraphCanvasInRes extends GraphCanvasB {

  private static final Color bgcolor = Color.gray;  //color of panel.

  private NewGuide_State state;   
  private static final int LeftMargin=10,RightMargin=10,TopMargin=10,BottomMargin=10;

  public NewGuideGraphCanvasInRes(NewGuide_State state) {  

     super(state);

     this.state=state;

     setBackground(bgcolor);

     setYRangeMax(state.RinVMax);
     setYRangeMin(0);

     plotZeroLine(false);
     plotRefPoint(true);

     setLabels("Input Resistance","","Dipole Length","");

     setRefPoint(state.a);

     plot(state.leng,state.RinVector,state.RVector,state.IsDirectivity);
      
  }

}
