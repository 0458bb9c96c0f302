// Stands in for AutoConfig's ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

public class ConfigEntry {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Category {
		String value();
	}

	public static class Gui {
		/**
		 * Without RUNTIME retention this annotation is hidden from reflection, unlike
		 * AutoConfig's.
		 */
		public @interface EnumHandler {
			EnumDisplayOption option();

			enum EnumDisplayOption { BUTTON }
		}
	}
}
