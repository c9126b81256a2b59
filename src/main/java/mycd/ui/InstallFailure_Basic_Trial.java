/*
 * Builds a fixed 794 by 568 install-failure screen as a layered pane with three stacked layers: a
 * background image, a header table and a content table holding a message label and three image
 * buttons. The constructor chain runs initialize, which creates and sizes every component and
 * records it in an id map, then completeSetup, which nests the components, loads images and binds
 * the message label to the normalText property. Button clicks reach backToMenu, launchHelp and
 * retryInstall through listeners that name those methods, and the last two hand off to the
 * WrapperNav singleton.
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
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

public class InstallFailure_Basic_Trial extends JLayeredPane implements JAXXObject {

    /**
     * Alias of this, set by its initializer before dataSource16's initializer runs, so the binding
     * listener and the button listeners receive a non-null target.
     */
    protected InstallFailure_Basic_Trial mainLayeredPane = this;
    private JLabel $JLabel0;
    private Table $Table1;
    private VBox $VBox2;
    private HBox $HBox3;
    private JLabel $JLabel4;
    private VBox $VBox5;
    private Table $Table6;
    private VBox $VBox7;
    private SmoothLabel $SmoothLabel8;
    private VBox $VBox9;
    private Table $Table10;
    private HBox $HBox11;
    private HBox $HBox12;
    protected JButton bttn1;
    protected JButton bttn2;
    protected JButton bttn3;
    private VBox $VBox13;
    /**
     * Names of bindings currently being processed; processDataBinding adds and removes entries
     * around each update to block re-entrant updates of the same binding.
     */
    protected List $activeBindings = new ArrayList();
    protected Map $bindingSources = new HashMap();
    Map $previousValues = new HashMap();
    private boolean allComponentsCreated;
    /**
     * Maps each component's id string to the component; filled during initialize and read by
     * getObjectById.
     */
    protected Map $objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";
    /**
     * Pane that backToMenu restores as the root pane's content; it stays null when the no-argument
     * constructor is used.
     */
    JLayeredPane welcome;
    String backgroundImage;
    /**
     * Pixel width written into the div's width attribute of normalText, which makes the HTML text
     * wrap at 400 pixels.
     */
    int width;
    String normalText;
    /**
     * Registered for "normalText" property changes by applyDataBinding, so firing a change of that
     * property re-runs the "$SmoothLabel8.text" binding.
     */
    private PropertyChangeListener dataSource16 = new DataBindingListener(mainLayeredPane, "$SmoothLabel8.text");

    public InstallFailure_Basic_Trial(JLayeredPane welcome) {
        // Runs the whole initialize and completeSetup sequence first, so welcome is still null
        // while the components are built and only set afterwards.
        this();
        this.welcome = welcome;
    }

    public InstallFailure_Basic_Trial() {
        this.initialize();
    }

    /**
     * Every component is created, named, sized and put into $objectMap before completeSetup nests
     * them, because completeSetup reads each field directly.
     */
    private void initialize() {
        this.$objectMap.put("mainLayeredPane", this);
        this.$JLabel0 = new JLabel();
        this.$JLabel0.setName("$JLabel0");
        Util.setComponentHeight(this.$JLabel0, 568);
        Util.setComponentWidth(this.$JLabel0, 794);
        this.$objectMap.put("$JLabel0", this.$JLabel0);
        this.$Table1 = new Table();
        this.$Table1.setName("$Table1");
        Util.setComponentHeight(this.$Table1, 568);
        this.$Table1.setOpaque(false);
        Util.setComponentWidth(this.$Table1, 794);
        this.$objectMap.put("$Table1", this.$Table1);
        this.$VBox2 = new VBox();
        this.$VBox2.setName("$VBox2");
        Util.setComponentHeight(this.$VBox2, 130);
        this.$objectMap.put("$VBox2", this.$VBox2);
        this.$HBox3 = new HBox();
        this.$HBox3.setName("$HBox3");
        Util.setComponentHeight(this.$HBox3, 52);
        // A 200-pixel left margin shifts the header image to the right inside the full-width
        // 794-pixel row.
        this.$HBox3.setMargin(new Insets(0, 200, 0, 0));
        this.$HBox3.setOpaque(false);
        Util.setComponentWidth(this.$HBox3, 794);
        this.$objectMap.put("$HBox3", this.$HBox3);
        this.$JLabel4 = new JLabel();
        this.$JLabel4.setName("$JLabel4");
        this.$objectMap.put("$JLabel4", this.$JLabel4);
        this.$VBox5 = new VBox();
        this.$VBox5.setName("$VBox5");
        // A one-pixel filler; completeSetup gives it weighty 1.0 in row 2, so it takes the spare
        // vertical space and keeps rows 0 and 1 at the top.
        Util.setComponentHeight(this.$VBox5, 1);
        this.$objectMap.put("$VBox5", this.$VBox5);
        this.$Table6 = new Table();
        this.$Table6.setName("$Table6");
        Util.setComponentHeight(this.$Table6, 568);
        this.$Table6.setOpaque(false);
        Util.setComponentWidth(this.$Table6, 794);
        this.$objectMap.put("$Table6", this.$Table6);
        this.$VBox7 = new VBox();
        this.$VBox7.setName("$VBox7");
        Util.setComponentHeight(this.$VBox7, 210);
        this.$objectMap.put("$VBox7", this.$VBox7);
        this.$SmoothLabel8 = new SmoothLabel();
        this.$SmoothLabel8.setName("$SmoothLabel8");
        this.$objectMap.put("$SmoothLabel8", this.$SmoothLabel8);
        this.$VBox9 = new VBox();
        this.$VBox9.setName("$VBox9");
        Util.setComponentHeight(this.$VBox9, 1);
        this.$objectMap.put("$VBox9", this.$VBox9);
        this.$Table10 = new Table();
        this.$Table10.setName("$Table10");
        Util.setComponentHeight(this.$Table10, 45);
        this.$Table10.setOpaque(false);
        Util.setComponentWidth(this.$Table10, 730);
        this.$objectMap.put("$Table10", this.$Table10);
        this.$HBox11 = new HBox();
        this.$HBox11.setName("$HBox11");
        // Filler with weightx 1.0 in column 0 of $Table10, so it absorbs the spare width of the
        // 730-pixel table and pushes the button row to the right.
        Util.setComponentWidth(this.$HBox11, 1);
        this.$objectMap.put("$HBox11", this.$HBox11);
        this.$HBox12 = new HBox();
        this.$HBox12.setName("$HBox12");
        this.$HBox12.setOpaque(false);
        // Puts 8 pixels between the three buttons.
        this.$HBox12.setSpacing(8);
        this.$objectMap.put("$HBox12", this.$HBox12);
        this.createBttn1();
        this.createBttn2();
        this.createBttn3();
        this.$VBox13 = new VBox();
        this.$VBox13.setName("$VBox13");
        Util.setComponentHeight(this.$VBox13, 28);
        this.$objectMap.put("$VBox13", this.$VBox13);
        this.mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(this.mainLayeredPane, 568);
        Util.setComponentWidth(this.mainLayeredPane, 794);
        this.width = 400;
        // normalText is assigned directly, so no property change fires; it must be set before
        // completeSetup, whose applyDataBinding call copies it into the label.
        this.normalText = "<html><div width='" + this.width + "' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>" + "We could not determine a successful installation.<br><br>" + "Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\" for assistance." + "</div></html>";
        this.completeSetup();
    }

    protected void createBttn1() {
        this.bttn1 = new JButton();
        this.bttn1.setName("bttn1");
        this.bttn1.setBackground(new Color(239, 239, 237));
        // The handler is named by the string "backToMenu" on mainLayeredPane, so renaming that
        // method means changing this string as well.
        this.bttn1.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "backToMenu"));
        this.$objectMap.put("bttn1", this.bttn1);
    }

    protected void createBttn2() {
        this.bttn2 = new JButton();
        this.bttn2.setName("bttn2");
        this.bttn2.setBackground(new Color(239, 239, 237));
        this.bttn2.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "launchHelp"));
        this.$objectMap.put("bttn2", this.bttn2);
    }

    protected void createBttn3() {
        this.bttn3 = new JButton();
        this.bttn3.setName("bttn3");
        this.bttn3.setBackground(new Color(239, 239, 237));
        this.bttn3.addActionListener((ActionListener) Util.getEventListener(ActionListener.class, "actionPerformed", this.mainLayeredPane, "retryInstall"));
        this.$objectMap.put("bttn3", this.bttn3);
    }

    /**
     * Adds nothing until allComponentsCreated is true; the layer numbers stack the background
     * image at 0, the header table at 1 and the content table at 2 on top.
     */
    protected void addChildrenToMainLayeredPane() {
        if (this.allComponentsCreated) {
            this.mainLayeredPane.add(this.$JLabel0, new Integer(0));
            this.mainLayeredPane.add(this.$Table1, new Integer(1));
            this.mainLayeredPane.add(this.$Table6, new Integer(2));
        }

    }

    protected void addChildrenToBttn1() {
    }

    protected void addChildrenToBttn2() {
    }

    protected void addChildrenToBttn3() {
    }

    private void completeSetup() {
        // The flag must be set before the next call, otherwise addChildrenToMainLayeredPane skips
        // every add.
        this.allComponentsCreated = true;
        this.addChildrenToMainLayeredPane();
        // Each child spans two grid columns in its own row; rows 0, 1 and 2 here hold the
        // 130-pixel spacer, the header and the filler.
        this.$Table1.add(this.$VBox2, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table1.add(this.$HBox3, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table1.add(this.$VBox5, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$HBox3.add(this.$JLabel4);
        // The content table stacks a 210-pixel spacer, the message label, a stretching filler, the
        // button row and a 28-pixel bottom spacer in rows 0 to 4.
        this.$Table6.add(this.$VBox7, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table6.add(this.$SmoothLabel8, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table6.add(this.$VBox9, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table6.add(this.$Table10, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table6.add(this.$VBox13, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table10.add(this.$HBox11, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$Table10.add(this.$HBox12, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.$HBox12.add(this.bttn1);
        this.$HBox12.add(this.bttn2);
        this.$HBox12.add(this.bttn3);
        this.addChildrenToBttn1();
        this.addChildrenToBttn2();
        this.addChildrenToBttn3();
        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws a NullPointerException, which stops construction.
        this.$JLabel0.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_failure_basic.jpg")));
        this.$JLabel4.setIcon(new ImageIcon(this.getClass().getResource("/images/hdr_install_failure.gif")));
        // Registers dataSource16 and immediately copies the current normalText into the label.
        this.applyDataBinding("$SmoothLabel8.text");
        this.bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The off image serves for both the normal and the disabled state, so a disabled button
        // looks like an idle one; the on image shows only on rollover.
        this.bttn1.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
        this.bttn1.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
        this.bttn1.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_on.gif")));
        this.bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.bttn2.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_off.gif")));
        this.bttn2.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_off.gif")));
        this.bttn2.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_on.gif")));
        this.bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.bttn3.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_off.gif")));
        this.bttn3.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_off.gif")));
        this.bttn3.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_on.gif")));
        // Zero-width borders leave only the icon image visible as the button face.
        this.bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
        this.bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
        this.bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    /**
     * Only the "$SmoothLabel8.text" binding adds a listener; any other name falls through to
     * processDataBinding, which does nothing for it.
     */
    public void applyDataBinding(String binding) {
        if (binding.equals("$SmoothLabel8.text")) {
            this.addPropertyChangeListener("normalText", this.dataSource16);
        }

        this.processDataBinding(binding);
    }

    /**
     * Only detaches the listener; the label keeps whatever text it last received.
     */
    public void removeDataBinding(String binding) {
        if (binding.equals("$SmoothLabel8.text")) {
            this.removePropertyChangeListener("normalText", this.dataSource16);
        }

    }

    public void processDataBinding(String binding) {
        this.processDataBinding(binding, false);
    }

    public void processDataBinding(String binding, boolean force) {
        // Skips the update when the binding is already in progress unless force is true; for
        // example, if setText led to another processDataBinding("$SmoothLabel8.text") call, that
        // inner call would return at once.
        if (force || !this.$activeBindings.contains(binding)) {
            this.$activeBindings.add(binding);

            try {
                if (binding.equals("$SmoothLabel8.text")) {
                    // String.valueOf turns a null normalText into the text "null" instead of
                    // throwing.
                    this.$SmoothLabel8.setText(String.valueOf(this.normalText));
                }
            } finally {
                // Removing the name in finally keeps the binding usable even when setText throws.
                this.$activeBindings.remove(binding);
            }

        }
    }

    /**
     * Returns null for any id not put in $objectMap during initialize.
     */
    public Object getObjectById(String id) {
        return this.$objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the static descriptor string on every call; nothing is cached.
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Makes the inherited protected firePropertyChange callable from outside the class, for
        // example to fire "normalText" changes that dataSource16 listens for.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void launchHelp(ActionEvent event) {
        // Passes this screen so the WrapperNav singleton can act on it.
        WrapperNav.getInstance().launchHelp(this);
    }

    /**
     * Expects this pane to be the content pane of a root pane, whose layered pane is the parent
     * and whose JRootPane is the grandparent; if placed elsewhere, the cast throws
     * ClassCastException.
     */
    public void backToMenu(ActionEvent event) {
        ((JRootPane) this.getParent().getParent()).setContentPane(this.welcome);
    }

    public void retryInstall(ActionEvent event) {
        // Hands over all three buttons along with this screen, so WrapperNav receives the button
        // objects themselves.
        WrapperNav.getInstance().retryInstall(this, this.bttn1, this.bttn2, this.bttn3);
    }

}
