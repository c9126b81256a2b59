package mycd.system;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own, then finished() on the event thread.
 */
public abstract class SwingWorker {

	private Object value = null;

	private Thread thread = null;

	private boolean done = false;

	/**
	 * The work to do away from the event thread.
	 * @return its result, handed back by get()
	 */
	public abstract Object construct();

	/**
	 * Called on the event thread once construct() has ended, also when it threw.
	 */
	public void finished() {
	}

	public SwingWorker() {
		thread = new Thread(new Runnable() {
			public void run() {
				try {
					value = construct();
				} finally {
					synchronized (SwingWorker.this) {
						done = true;
						SwingWorker.this.notifyAll();
					}
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							finished();
						}
					});
				}
			}
		});
	}

	public void start() {
		thread.start();
	}

	public void interrupt() {
		thread.interrupt();
	}

	/**
	 * @return construct()'s result, waiting for it if needed; null if interrupted
	 */
	public synchronized Object get() {
		while (!done) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return value;
	}
}
