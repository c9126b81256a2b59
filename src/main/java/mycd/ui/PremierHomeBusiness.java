package mycd.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.Application;

public class PremierHomeBusiness extends Application implements JAXXObject
{
  private PremierHomeBusiness application = this;
  protected List activeBindings = new ArrayList();
  protected Map bindingSources = new HashMap();
  Map previousValues = new HashMap();
  private boolean allComponentsCreated;
  protected Map objectMap = new HashMap();
  private static String jaxxObjectDescriptor = "";
  WrapperNav nav;

  public PremierHomeBusiness()
  {
    application.setLookAndFeel("system");

    initialize();
  }

  private void initialize()
  {
    this.objectMap.put("$Application0", this);
    this.application.setName("$Application0");
    this.application.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.application.setResizable(false);

    this.application.setTitle("TurboTax");
    this.nav = WrapperNav.init(this);

    setContentPane(this.nav.getInitialScreen());
    completeSetup();
  }

  private void completeSetup()
  {
    this.allComponentsCreated = true;
    this.application.setIconImage(new ImageIcon(getClass().getResource("/images/spacer.gif")).getImage());
    this.application.pack();
  }

  public void applyDataBinding(String paramString)
  {
    processDataBinding(paramString);
  }

  public void removeDataBinding(String paramString)
  {
  }

  public void processDataBinding(String paramString)
  {
    processDataBinding(paramString, false);
  }

  public void processDataBinding(String paramString, boolean paramBoolean)
  {
  }

  public Object getObjectById(String paramString)
  {
    return this.objectMap.get(paramString);
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  public void firePropertyChange(String paramString, Object paramObject1, Object paramObject2)
  {
    super.firePropertyChange(paramString, paramObject1, paramObject2);
  }

  public static void main(String[] paramArrayOfString)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        new PremierHomeBusiness().setVisible(true);
      }
    });
  }
}
