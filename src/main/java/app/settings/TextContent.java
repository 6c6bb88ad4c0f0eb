/*
 * Immutable title and body strings with value equality and hashing over both; toString prints the
 * shorter label Text.
 */
package app.settings;

public final class TextContent {
  public final String title;
  public final String body;

  public TextContent(String title, String body) {
    I5.l_2.e(title, "title");
    I5.l_2.e(body, "body");
    this.title = title;
    this.body = body;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextContent)) return false;
    TextContent that = (TextContent) other;
    if (!I5.l_2.a(this.title, that.title)) return false;
    if (!I5.l_2.a(this.body, that.body)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: a title hash of 1 and body hash of 2 give 33, while swapping them gives 63, so
    // field order matters.
    int result = title.hashCode() * 31;
    return this.body.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "Text(title=" + this.title + ", body=" + this.body + ")";
  }
}
