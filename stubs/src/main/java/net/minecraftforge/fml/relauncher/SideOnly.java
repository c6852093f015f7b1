// Stand-in for Forge's net.minecraftforge.fml.relauncher.SideOnly: marks client-only members (kept on both sides here).
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
	Side value();
}
