/*
 * Immutable holder for one catalog entry: eight references and an int rank, all set once by the
 * constructor. Arguments are stored as given with no checks, so a null passed in stays in its
 * field.
 */
package data.model;

import catalog.CatalogStatus;

public final class CatalogItem {
  public final String id;
  public final String name;
  public final String description;
  public final String imageUrl;
  public final CatalogStatus status;
  public final String code;
  public final String label;
  public final String hint;
  public final int rank;

  /**
   * Arguments are positional, and seven of them are Strings, so swapping two of those at a call
   * site still compiles.
   */
  public CatalogItem(
          String id,
          String name,
          String description,
          String imageUrl,
          CatalogStatus status,
          String code,
          String label,
          String hint,
          int rank
  ) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.imageUrl = imageUrl;
    this.status = status;
    this.code = code;
    this.label = label;
    this.hint = hint;
    this.rank = rank;
  }
}
