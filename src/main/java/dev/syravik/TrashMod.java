/*
 * Declares the syravik mod entry point; the class needs no body.
 */
package dev.syravik;

import net.minecraftforge.fml.common.Mod;

@Mod("syravik")
public class TrashMod {
}
