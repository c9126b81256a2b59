package mycd.system;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the products of the configuration and hands out one only for the code that
 * unlocks it.
 */
public final class ProductLocker {

	private ArrayList products = new ArrayList();

	final void addProduct(Product product) {
		products.add(product);
	}

	/**
	 * @return the default product, the one the trial installs: the first registered
	 */
	public final Product getProduct() {
		return products.isEmpty() ? null : (Product) products.get(0);
	}

	public final Product getProductByCombination(ICombination16 combination) throws LockerCombinationException {
		return getProductByCode(combination.getClientUnlockCode());
	}

	public final Product getProductByCombination(ICombination32 combination) throws LockerCombinationException {
		return getProductByCode(combination.getUnlockCode());
	}

	private Product getProductByCode(String code) throws LockerCombinationException {
		for (Iterator it = products.iterator(); it.hasNext();) {
			Product p = (Product) it.next();
			if ((p.getUnlockCode() != null) && p.getUnlockCode().equals(code)) {
				return p;
			}
		}
		throw new LockerCombinationException("No product for this combination.");
	}
}
