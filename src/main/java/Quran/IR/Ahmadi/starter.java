package Quran.IR.Ahmadi;

/**
 * The starter module. The other modules only hold a field of this type; it has no code of its own.
 */
public class starter {
}
