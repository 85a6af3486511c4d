/*
 * Immutable Selectable holding only a selected flag. equals, hashCode and toString all derive from
 * that boolean, so Available(true) equals any other Available(true) and never equals an
 * Available(false).
 */
package app.returns;

public final class Available implements Selectable {

	public final boolean isSelected;

	public Available(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (!(object instanceof Available))
			return false;
		Available available = (Available) object;
		return isSelected == available.isSelected;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(isSelected);
	}

	@Override
	public final String toString() {
		return "Available(isSelected=" + isSelected + ")";
	}

}
