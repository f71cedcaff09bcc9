/*
 * Injects at the head of three class_1937 methods for day time, rain level and thunder level, and
 * returns the ClientVisualState values instead while the matching override is active. Setting the
 * return value cancels the original method; with no override active, the method runs unchanged.
 */
package com.talnobex.mixin;

import com.talnobex.ClientVisualState;

import net.minecraft.class_1937;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public abstract class ClientLevelMixin {
	@Inject(method = "method_8532()J", at = @At("HEAD"), cancellable = true)
	private void vset$overrideDayTime(CallbackInfoReturnable<Long> cir) {
		// The mixin targets every class_1937, so this check limits the override to class_638
		// instances and leaves all others reporting their own values.
		if (!((Object) this instanceof class_638)) {
			return;
		}
		if (ClientVisualState.isTimeOverridden()) {
			cir.setReturnValue(ClientVisualState.getDayTime());
		}
	}

	@Inject(method = "method_8430(F)F", at = @At("HEAD"), cancellable = true)
	private void vset$overrideRain(float partialTick, CallbackInfoReturnable<Float> cir) {
		if (!((Object) this instanceof class_638)) {
			return;
		}
		if (ClientVisualState.isWeatherOverridden()) {
			cir.setReturnValue(ClientVisualState.getRainLevel(partialTick));
		}
	}

	@Inject(method = "method_8478(F)F", at = @At("HEAD"), cancellable = true)
	private void vset$overrideThunder(float partialTick, CallbackInfoReturnable<Float> cir) {
		if (!((Object) this instanceof class_638)) {
			return;
		}
		if (ClientVisualState.isWeatherOverridden()) {
			cir.setReturnValue(ClientVisualState.getThunderLevel(partialTick));
		}
	}
}
