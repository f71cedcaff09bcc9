package com.talnobex.mixin;

import com.talnobex.ClientVisualState;

import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reports the local override as the day time of the client level data while one is active.
 */
@Mixin(class_638.class_5271.class)
public abstract class ClientLevelDataMixin {
	/**
	 * Cancels at HEAD so the real value is skipped while an override is active; once the flag
	 * clears, the normal result returns.
	 */
	@Inject(method = "method_217()J", at = @At("HEAD"), cancellable = true)
	private void vset$overrideClientDayTime(CallbackInfoReturnable<Long> cir) {
		if (ClientVisualState.isTimeOverridden()) {
			cir.setReturnValue(ClientVisualState.getDayTime());
		}
	}
}
