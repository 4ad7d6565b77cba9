/*
 * Gray canvas plotting radiation resistance against dipole length: the y range runs from 0 to
 * state.RVMax without a zero line, state.a is marked as reference point, and state.leng is plotted
 * against state.RVector along with state.IsDirectivity.
 */
import java.awt.Color;

 /*
	This class extends GraphCanvas but is specific to NewGuide.
*/
public class NewGuideGraphCanvasRadRes extends GraphCanvas {

  private static final Color bgcolor = Color.gray;  //color of panel.

  private NewGuide_State state;   
  private static final int LeftMargin=10,RightMargin=10,TopMargin=10,BottomMargin=10;

  public NewGuideGraphCanvasRadRes(NewGuide_State state) {  

     super(state);

     this.state=state;

     setBackground(bgcolor);

     setYRangeMax(state.RVMax);
     setYRangeMin(0);

     plotZeroLine(false);
     plotRefPoint(true);

     setLabels("Radiation Resistance","","Dipole Length","");

     setRefPoint(state.a);

     plot(state.leng,state.RVector,state.IsDirectivity);
      
  }

}
