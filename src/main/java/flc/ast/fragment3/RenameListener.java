/*
 * Empty marker type that RenameDialog accepts as its listener; ConfirmAction implements it.
 */
package flc.ast.fragment3;

public interface RenameListener {
}
