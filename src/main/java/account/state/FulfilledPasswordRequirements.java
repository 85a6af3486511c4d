/*
 * Immutable record of which of four password checks pass, with value-based equality so two results
 * carrying the same flags compare equal and hash alike; allFulfilled reduces the four flags to a
 * single pass or fail.
 */
package account.state;

/**
 * The password requirements that are fulfilled.
 */
public final class FulfilledPasswordRequirements {
  public final boolean hasMinimumLength;
  public final boolean hasUppercase;
  public final boolean hasLowercase;
  public final boolean hasNumber;

  public FulfilledPasswordRequirements(
      boolean hasMinimumLength,
      boolean hasUppercase,
      boolean hasLowercase,
      boolean hasNumber) {
    this.hasMinimumLength = hasMinimumLength;
    this.hasUppercase = hasUppercase;
    this.hasLowercase = hasLowercase;
    this.hasNumber = hasNumber;
  }

  /**
   * True only when every one of the four flags is true; a single false flag, such as a missing
   * number, makes the whole result false.
   */
  public final boolean allFulfilled() {
    return hasMinimumLength && hasUppercase && hasLowercase && hasNumber;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FulfilledPasswordRequirements)) {
      return false;
    }
    FulfilledPasswordRequirements other = (FulfilledPasswordRequirements) o;
    if (hasMinimumLength != other.hasMinimumLength) {
      return false;
    }
    if (hasUppercase != other.hasUppercase) {
      return false;
    }
    if (hasLowercase != other.hasLowercase) {
      return false;
    }
    return hasNumber == other.hasNumber;
  }

  @Override
  public final int hashCode() {
    // Mixes the four flags in declaration order with multiplier 31, using exactly the fields
    // equals compares, so equal objects always get equal hashes.
    int result = ((Boolean.hashCode(hasMinimumLength) * 31 + Boolean.hashCode(hasUppercase)) * 31 + Boolean.hashCode(hasLowercase)) * 31;
    return Boolean.hashCode(hasNumber) + result;
  }

  @Override
  public final String toString() {
    // The minimum-length flag is printed under the label count, not under its field name.
    return "FulfilledPasswordRequirements(count=" + hasMinimumLength + ", uppercase=" + hasUppercase
        + ", lowercase=" + hasLowercase + ", number=" + hasNumber + ")";
  }
}
