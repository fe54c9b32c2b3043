/*
 * Callback a MoreDialog uses when the user picks delete.
 */
package flc.ast.fragment3;

public interface MoreListener {
    void delete();
}
