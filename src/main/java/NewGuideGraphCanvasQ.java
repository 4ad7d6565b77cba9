/*
 * Gray canvas plotting the current distribution along z: the y range runs symmetrically from
 * -state.currentMAX to +state.currentMAX with the zero line shown and no reference point, and
 * state.zposLarge is plotted against state.currentMLarge together with the normalization, minimum
 * and state.currentin.
 */
import java.awt.Color;

 /*
	This class extends GraphCanvasQ but is specific to NewGuide.
*/

public class NewGuideGraphCanvasQ extends GraphCanvasQ {

  private static final Color bgcolor = Color.gray;  //color of panel.

  private NewGuide_State state;   
  private static final int LeftMargin=10,RightMargin=10,TopMargin=10,BottomMargin=10;

  public NewGuideGraphCanvasQ(NewGuide_State state) {  

     super(state);

     this.state=state;

     setBackground(bgcolor);

     setYRangeMax(state.currentMAX);
     setYRangeMin(-state.currentMAX);

     plotZeroLine(true);
     plotRefPoint(false);

     setLabels("Current Distribution"," [A]","z");

     plot(state.zposLarge,state.currentMLarge,state.currentNormalization,state.currentMIN,state.currentin);
      
  }

}
