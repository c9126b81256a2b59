package mycd.system;

/**
 * Installs a product on the system the wrapper runs on.
 */
public interface IInstaller {

	void install(Product product) throws InstallationException;
}
