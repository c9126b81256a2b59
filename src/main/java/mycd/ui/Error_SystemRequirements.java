/*
 * Builds a fixed 794 by 568 error screen telling the user their operating system is too old, with
 * a background image, a message label and an exit button. initialize creates each component and
 * records it in $objectMap under its generated name, then completeSetup lays them out and binds
 * the label's text to the block1 field. The one-argument constructor then composes the HTML
 * message from minOSVersion and passes it on under the property name "block1", which is the change
 * the label binding listens for. The exit button disposes the enclosing JFrame.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

import mycd.system.WrapperSystem;

public class Error_SystemRequirements extends JLayeredPane implements JAXXObject
{
	protected Error_SystemRequirements mainLayeredPane = this;
	/**
	 * Binding ids currently being processed, used by processDataBinding to stop a binding from
	 * re-entering itself.
	 */
	protected List $activeBindings = new ArrayList();
	protected Map $bindingSources = new HashMap();
	Map previousValues = new HashMap();
	private boolean allComponentsCreated;
	/**
	 * Maps each generated component name, as given to setName, to its component so getObjectById
	 * can look it up.
	 */
	protected Map $objectMap = new java.util.HashMap();

	private JLabel backgroundLabel;
	private Table rootTable;
	private VBox titleBox;
	private SmoothLabel messageLabel;
	private VBox spacerBox;
	private Table buttonTable;
	private HBox leftSpacerBox;
	private HBox buttonBox;
	private JButton exitButton;
	private VBox footerBox;
	private static String jaxxObjectDescriptor = "";
	String requiredOSVers;
	String block1;

	/**
	 * Field initializers run in declaration order, so mainLayeredPane is already this when this
	 * listener is built; applyDataBinding attaches it to "block1" changes to refresh the label.
	 */
	private PropertyChangeListener dataSource = new DataBindingListener( mainLayeredPane, "$SmoothLabel3.text" );

	//******************************************************************************
	//* CONSTRUCTOR
	//******************************************************************************

	/*
	 * Constructs the Error_SystemRequirements UI component
	 * 
	 */

	public Error_SystemRequirements(String minOSVersion)
	{
		// Must run before block1 is assigned, because initialize resets block1 to null and
		// installs the binding that later assignments rely on.
		initialize();

		// When getSystemType() returns 2 the message names the given minimum version; any other
		// value gets a fixed list of Windows releases.
		if ( WrapperSystem.getInstance().getSystemType() == 2 ) {
			// build the required OS version text that goes into the HTML paragraph of block1
			requiredOSVers = "" + minOSVersion + " or higher.";
			
			Util.assignment( requiredOSVers, "requiredOSVers", this);
		}
		else {
			requiredOSVers = "to one of Windows 2000, Windows XP, or Windows Vista.";
			
			Util.assignment( requiredOSVers, "requiredOSVers", this);
		}

		// The outer div fixes the text width at 400; requiredOSVers ends the last sentence, so
		// minOSVersion "10.4" gives "...upgrade your operating system 10.4 or higher."
		block1 = new StringBuffer().append("<html>")
								.append("<div width='400'>")
								.append("<div style='margin-bottom: 15px; font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 18px; font-weight: bold; font-style: italic; color: #003399;'>")
								.append("Operating System Upgrade Needed to Run FormPilot")
								.append("</div>")
								.append("<div style='font-family: SansSerif, SansSerif, Myriad, Tahoma; font-size: 10px; font-weight: normal;'>")
								.append("We have determined that your operating system does not meet minimum system requirements to run FormPilot. We invite you to install FormPilot after you have upgrade your operating system ")
								.append(requiredOSVers)
								.append("</div>")
								.append("</div></html>")
		                .toString();

		// Passes the finished message under the name "block1", the property the label binding
		// registered in applyDataBinding listens for.
		Util.assignment(block1,"block1",this);
	}
	
	/**
	 * Never assigns block1, so the label keeps the text String.valueOf(null), which is "null".
	 */
	public Error_SystemRequirements()
	{
		initialize();
	}

	//******************************************************************************
	/**
	 * Initializes the UI component
	 */
	private void initialize()
	{
		$objectMap.put("mainLayeredPane",this);
		this.backgroundLabel = new JLabel();
		backgroundLabel.setName("$JLabel0");
		Util.setComponentHeight(backgroundLabel, 568);
		Util.setComponentWidth(backgroundLabel, 794);
		$objectMap.put("$JLabel0",backgroundLabel);
		this.rootTable = new Table();
		rootTable.setName("$Table1");
		Util.setComponentHeight(rootTable, 568);
		rootTable.setOpaque(false);
		Util.setComponentWidth(rootTable, 794);
		$objectMap.put("$Table1",rootTable);
		this.titleBox = new VBox();
		titleBox.setName("$VBox2");
		Util.setComponentHeight(titleBox, 150);
		$objectMap.put("$VBox2",titleBox);
		this.messageLabel = new SmoothLabel();
		messageLabel.setName("$SmoothLabel3");
		$objectMap.put("$SmoothLabel3",messageLabel);
		this.spacerBox = new VBox();
		spacerBox.setName("$VBox4");
		Util.setComponentHeight(spacerBox, 1);
		$objectMap.put("$VBox4",spacerBox);
		this.buttonTable = new Table();
		buttonTable.setName("$Table5");
		Util.setComponentHeight(buttonTable, 45);
		buttonTable.setOpaque(false);
		Util.setComponentWidth(buttonTable, 730);
		$objectMap.put("$Table5",buttonTable);
		this.leftSpacerBox = new HBox();
		leftSpacerBox.setName("$HBox6");
		Util.setComponentWidth(leftSpacerBox, 1);
		$objectMap.put("$HBox6",leftSpacerBox);
		this.buttonBox = new HBox();
		buttonBox.setName("$HBox7");
		buttonBox.setOpaque(false);
		buttonBox.setSpacing(8);
		$objectMap.put("$HBox7",buttonBox);
		this.exitButton = new JButton();
		exitButton.setName("$JButton8");
		exitButton.setBackground(new Color(239, 239, 237, 255));
		// Refers to handleExitClick by name as a string, so renaming that method means changing
		// this string too.
		exitButton.addActionListener( ( ActionListener ) Util.getEventListener  ( ActionListener.class, "actionPerformed", mainLayeredPane, "handleExitClick" ) );
		$objectMap.put("$JButton8",exitButton);
		this.footerBox = new VBox();
		footerBox.setName("$VBox9");
		Util.setComponentHeight(footerBox, 28);
		$objectMap.put("$VBox9",footerBox);

		mainLayeredPane.setName("mainLayeredPane");
		Util.setComponentHeight(mainLayeredPane, 568);
		Util.setComponentWidth(mainLayeredPane, 794);
		// Both fields start null here, so the binding applied in completeSetup first renders
		// "null" until a constructor assigns block1.
		requiredOSVers = null;
		block1 = null;
		completeSetup();
	}

	protected void addChildrenToMainLayeredPane(){
		// Adding is skipped until completeSetup has set the flag, so children are only added once
		// every component exists.
		if(allComponentsCreated){
			// The table sits on layer 2, above the background image on layer 0, so its contents
			// draw over the picture.
			mainLayeredPane.add(backgroundLabel, new Integer(0));
			mainLayeredPane.add(rootTable, new Integer(2));
		}
	}

	private void completeSetup() {
		this.allComponentsCreated = true;
		addChildrenToMainLayeredPane();
		// Five rows, each spanning two columns: title, message, spacer, buttons, footer.
		rootTable.add(titleBox,new GridBagConstraints(0,0,2,1,0f,0f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		rootTable.add(messageLabel,new GridBagConstraints(0,1,2,1,0f,0f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		// The only row with vertical weight, so the spacer takes any spare height and keeps the
		// buttons and footer at the bottom.
		rootTable.add(spacerBox,new GridBagConstraints(0,2,2,1,0f,1f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		rootTable.add(buttonTable,new GridBagConstraints(0,3,2,1,0f,0f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		rootTable.add(footerBox,new GridBagConstraints(0,4,2,1,0f,0f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		// The left spacer takes all horizontal weight, pushing buttonBox into the right-hand
		// column.
		buttonTable.add(leftSpacerBox,new GridBagConstraints(0,0,1,1,1f,0f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		buttonTable.add(buttonBox,new GridBagConstraints(1,0,1,1,0f,0f,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
		buttonBox.add(exitButton);
		// Images are loaded from the classpath; getResource returns null when a path is missing.
		backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/images/bg_generic.jpg")));
		// Registers the "block1" listener and sets the label's initial text.
		applyDataBinding( "$SmoothLabel3.text" );
		exitButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
		exitButton.setIcon(new ImageIcon(getClass().getResource("/images/btn_exit_off.gif")));
		exitButton.setRolloverIcon(new ImageIcon(getClass().getResource("/images/btn_exit_on.gif")));
		exitButton.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
	}

	public void applyDataBinding(String binding) {
		if(binding.equals("$SmoothLabel3.text")){
    		addPropertyChangeListener("block1", dataSource );
		}
		processDataBinding(binding);
	}

	/**
	 * Only detaches the listener; the label keeps whatever text it last received.
	 */
	public void removeDataBinding(String binding) {
		if(binding.equals("$SmoothLabel3.text")){
    		removePropertyChangeListener("block1", dataSource );
		}
	}

	public void processDataBinding(String id) {
		processDataBinding(id,false);
	}

	public void processDataBinding(String id,boolean force){
		// Unless forced, an id already in progress is ignored, which breaks loops where setting
		// the text leads back into this binding.
		if(!force && $activeBindings.contains(id)) return;
		$activeBindings.add(id);
		try {
    		if(id.equals("$SmoothLabel3.text")){
    			messageLabel.setText(String.valueOf(block1));
    		}
		} finally {
    		// Runs in finally so an exception while setting the text cannot leave the id marked
    		// active and block later updates.
    		$activeBindings.remove(id);
		}
		return;
	}

	public Object getObjectById(String id) { return $objectMap.get(id);}

	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/**
	 * Widens the inherited protected method to public so code outside this class's hierarchy can
	 * fire changes on this pane.
	 */
	public void firePropertyChange(String propertyName,Object oldvalue, Object newValue){
	    super.firePropertyChange(propertyName, oldvalue, newValue);
	}

	/**
	 * Requires the third ancestor to be a JFrame, as when this pane is the frame's content pane
	 * (layered pane, then root pane, then frame); any other nesting makes the cast fail.
	 */
	public void handleExitClick(ActionEvent event) {
		((JFrame) this.getParent().getParent().getParent()).dispose();
	}
}
