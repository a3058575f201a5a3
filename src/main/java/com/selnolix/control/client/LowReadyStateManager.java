/*
 * Tracks a client-side toggle for a lowered weapon stance in static state that the input,
 * client-tick and render-tick handlers share. A key press flips isLowReady and sets targetProgress
 * to 0 or 1. Each rendered frame then moves progress toward that target at currentSpeed times the
 * measured frame time, and the transition ends once progress is within 0.0005 of the target. While
 * the stance is held or moving, left clicks are cancelled and start an exit, and every client tick
 * clears the gun's aiming flag. The speed comes from the held gun's weight and an ergonomics
 * attribute; it is recomputed on each toggle and every 20 ticks.
 */
package com.selnolix.control.client;

import com.selnolix.control.SelnoLix;
import com.selnolix.control.attribute.ModAttributes;
import com.selnolix.control.client.input.LowReadyKey;
import com.selnolix.control.config.ModClothConfig;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.resource.index.CommonGunIndex;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.util.AttachmentDataUtils;

import java.lang.reflect.Field;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * 低位预备状态管理器
 * <p>
 * 核心设计：
 * 1. 使用 isLowReady/isTransitioning 两个状态标志
 * 2. 过渡仅用于平滑 progress，不影响状态判定
 * 3. 使用真实时钟计算 dt，保证不同帧率一致性
 * 4. 基于枪械重量与人机工程属性动态调整过渡时间
 * 5. 事件拦截：鼠标左键、键盘
 */
@Mod.EventBusSubscriber(modid = "selnolix", value = Dist.CLIENT)
public class LowReadyStateManager {

    // ========== 状态变量 ==========
    
    /** 当前平滑后的姿态进度，0=待命，1=低位预备 */
    private static float progress = 0.0F;
    
    /** 目标进度：0 或 1（按下按键时锁存） */
    private static float targetProgress = 0.0F;
    
    /** 是否处于低位预备状态（不受过渡影响） */
    private static boolean isLowReady = false;
    
    /** 是否正在过渡中 */
    private static boolean isTransitioning = false;
    
    /** 上一次帧时间（纳秒） */
    private static long lastNanos = 0L;
    
    /** 上一次帧的真实 dt（秒） */
    private static float lastFrameDt = 1f / 60f;
    
    /** 是否正在退出过渡中（避免重复触发退出） */
    private static boolean isExiting = false;
    
    /** 缓存的过渡速度（会根据枪械实时更新） */
    private static float currentSpeed = 4.0F; // 默认值
    
    // ========== 公共API ==========
    
    /**
     * 获取当前低位预备进度（0~1），用于渲染效果
     */
    public static float getProgress() {
        return progress;
    }
    
    /**
     * 获取渲染帧插值的低位预备进度（与 getProgress 行为一致）
     */
    public static float getProgress(float partialTick) {
        // partialTick is ignored, so this returns the same value as getProgress(), because
        // progress already advances once per rendered frame.
        return progress;
    }
    
    /**
     * 是否处于低位预备状态（不受过渡影响）
     */
    public static boolean isLowReady() {
        return isLowReady;
    }
    
    /**
     * 是否正在过渡中
     */
    public static boolean isTransitioning() {
        return isTransitioning;
    }
    
    /**
     * 是否应该阻止枪械的动作（开火、瞄准）
     */
    public static boolean shouldBlockActions() {
        // Stays true for the whole exit animation as well, because isTransitioning only clears
        // once onRenderTick lands progress on its target.
        return isLowReady || isTransitioning;
    }

    /**
     * 基于枪械重量和人机工程属性动态计算过渡速度
     * 
     * @param player 玩家
     * @return 过渡速度（进度/秒）
     */
    public static float calculateTransitionSpeed(LocalPlayer player) {
        // 基础速度：从配置获取基础过渡时长
        ModClothConfig cfg = ModClothConfig.get();
        // The 0.001 floor prevents a division by zero, or a negative speed, when the config value
        // is zero or negative.
        float baseSeconds = Math.max(0.001F, cfg.lowReadyBaseTransitionSeconds);
        float baseSpeed = 1.0F / baseSeconds;
        
        // 获取枪械重量（使用TACZ的attachment系统获取真实重量）
        float weight = getGunWeight(player);
        
        // 获取人机工程属性
        float ergonomics = getGunErgonomics(player);
        
        // 根据重量调整：重量越大，过渡越慢（乘数减小）
        // 基准重量设为 2.0，每增加1单位重量，速度降低 6%
        float weightFactor = 1.0F - (weight - 2.0F) * 0.06F;
        // Example: weight 7 gives 1 - 5 * 0.06 = 0.7, and the fallback weight 2 gives exactly 1.0.
        // Weights above about 13.7 hit the 0.3 floor.
        weightFactor = Math.max(0.3F, Math.min(1.8F, weightFactor)); // 限制在 0.3-1.8 范围
        
        // 根据人机工程调整：基准1.0对应人机工程100
        float ergoFactor = 1.0F + (ergonomics - 100.0F) * 0.01F;
        // Example: ergonomics 120 gives 1.2 and 80 gives 0.8. Values below 30 floor at 0.3, and
        // values of 200 or more cap at 2.0.
        ergoFactor = Math.max(0.3F, Math.min(2.0F, ergoFactor));
        
        // 综合计算最终速度
        float finalSpeed = baseSpeed * weightFactor * ergoFactor;
        
        // 根据配置限制最终过渡时长范围
        float minSeconds = Math.max(0.001F, cfg.lowReadyMinTransitionSeconds);
        float maxSeconds = Math.max(0.001F, cfg.lowReadyMaxTransitionSeconds);
        float maxSpeed = 1.0F / minSeconds; // 最快（最短时长）
        float minSpeed = 1.0F / maxSeconds; // 最慢（最长时长）
        // Example: a 0.5 s base gives speed 2, and weight 7 with ergonomics 120 gives 2 * 0.7 *
        // 1.2 = 1.68 progress per second, about 0.6 s per transition. That result is then held
        // between 1/max and 1/min seconds.
        finalSpeed = Math.max(minSpeed, Math.min(maxSpeed, finalSpeed));
        
        return finalSpeed;
    }
    
    /**
     * 获取玩家手持枪械的重量（使用TACZ attachment系统获取真实重量）
     */
    private static float getGunWeight(LocalPlayer player) {
        // Every fallback in this method returns 2.0, the baseline weight, which makes weightFactor
        // exactly 1.0.
        if (player == null) return 2.0F; // 默认重量
        
        ItemStack gunStack = player.m_21205_();
        if (gunStack.m_41619_()) return 2.0F;
        
        // 检查是否是 TACZ 枪械
        IGun iGun = IGun.getIGunOrNull(gunStack);
        if (iGun == null) return 2.0F;
        
        try {
            // 通过 GunId 获取 GunData（基础数据）
            ResourceLocation gunId = iGun.getGunId(gunStack);
            Optional<CommonGunIndex> indexOpt = TimelessAPI.getCommonGunIndex(gunId);
            
            if (indexOpt.isEmpty()) {
                return 2.0F;
            }
            
            CommonGunIndex index = indexOpt.get();
            GunData gunData = index.getGunData();
            
            // 使用 TACZ 的 AttachmentDataUtils 获取带附件的实际重量
            float weight = (float) AttachmentDataUtils.getWightWithAttachment(gunStack, gunData);
            // NaN, infinite, zero or negative results from the attachment calculation also fall
            // back to 2.0.
            return Float.isFinite(weight) && weight > 0 ? weight : 2.0F;
        } catch (Exception e) {
            SelnoLix.LOGGER.warn("Failed to get gun weight with attachments", e);
            return 2.0F;
        }
    }
    
    /**
     * 获取玩家的人机工程属性
     */
    private static float getGunErgonomics(LocalPlayer player) {
        // 100 is the neutral value, so on any failure ergoFactor becomes 1.0.
        if (player == null) return 100.0F; // 默认值
        
        try {
            // 读取本模块注册的 ERGONOMICS 属性
            return (float) player.m_21133_(ModAttributes.ERGONOMICS.get());
        } catch (Exception e) {
            return 100.0F; // 默认人机工程
        }
    }
    
    /**
     * 重新计算并更新过渡速度（根据当前持枪状态）
     */
    public static void recalculateSpeed(LocalPlayer player) {
        // The result is cached so that onRenderTick does not query gun data on every frame.
        currentSpeed = calculateTransitionSpeed(player);
        // Weight and ergonomics are queried a second time only for this debug line.
        SelnoLix.LOGGER.debug("[LowReady] Speed recalculated: {} (weight={}, ergo={})",
                currentSpeed, getGunWeight(player), getGunErgonomics(player));
    }
    
    // ========== 事件处理 ==========
    
    /**
     * 拦截键盘输入，处理低位预备切换
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Only the initial press toggles. Repeat and release events are ignored, so holding the
        // key does not make the stance flicker.
        if (event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }
        
        // 在 GUI 打开时不处理
        if (Minecraft.m_91087_().f_91080_ != null) {
            return;
        }
        
        if (LowReadyKey.LOW_READY_KEY.m_90832_(event.getKey(), event.getScanCode())) {
            toggle();
        }
    }
    
    /**
     * 拦截鼠标左键点击（通过 MouseButton.Pre 提前拦截）
     * 防止在低位预备时进行开火动作
     */
    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton.Pre event) {
        if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            return;
        }
        
        // 在 GUI 打开时不处理
        if (Minecraft.m_91087_().f_91080_ != null) {
            return;
        }
        
        // 处于低位预备或过渡中：阻止开火动作并尝试触发退出动画
        if (shouldBlockActions()) {
            // The click is swallowed even when exitWithAnimation declines to act, for example
            // during the first half of entering.
            event.setCanceled(true);
            exitWithAnimation();
        }
    }
    
    /**
     * 客户端tick事件，处理强制解除瞄准和更新过渡速度
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase makes this run once per client tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        
        // The flag is cleared again on every tick rather than once, so aiming stays off for the
        // whole held and transitioning period.
        if (shouldBlockActions()) {
            // 处于低位预备或过渡中：强制解除瞄准状态
            forceDisableAiming(Minecraft.m_91087_().f_91074_);
        }
        
        // 定期更新过渡速度
        if (Minecraft.m_91087_().f_91074_ != null) {
            // 每20 ticks重新计算一次（约1秒）
            if (Minecraft.m_91087_().f_91074_.f_19797_ % 20 == 0) {
                // Refreshing whenever the player's tick counter is a multiple of 20 lets a gun or
                // attachment swap during the stance change the speed within about a second.
                recalculateSpeed(Minecraft.m_91087_().f_91074_);
            }
        }
    }
    
    /**
     * 渲染帧事件：使用真实时钟计算 dt，平滑过渡进度
     */
    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        // Handling only the START phase makes progress advance once per rendered frame.
        if (event.phase != TickEvent.Phase.START) {
            return;
        }
        
        // 使用真实时钟（nanoTime）计算 dt，保证不同帧率一致性
        long now = System.nanoTime();
        // The first frame has no previous timestamp, so it assumes 1/60 s.
        if (lastNanos == 0L) {
            lastNanos = now;
            lastFrameDt = 1f / 60f; // 首帧假设 60 FPS
        } else {
            // The following clamp keeps dt between 0.002 and 0.05 s, so a hitch advances progress
            // by at most 0.05 * speed; at speed 2 that is 0.1 per frame.
            lastFrameDt = (now - lastNanos) / 1e9f;
            lastNanos = now;
            // Clamp dt 防止掉帧导致的大跳变
            lastFrameDt = Mth.m_14036_(lastFrameDt, 0.002f, 0.05f);
        }
        
        // 应用过渡动画（使用当前缓存的速度）
        float delta = currentSpeed * lastFrameDt;
        // Example: progress 0.3, target 1, speed 2 and dt 0.016 give 0.332. The min and max calls
        // stop at the target instead of overshooting it.
        if (progress < targetProgress) {
            progress = Math.min(targetProgress, progress + delta);
        } else if (progress > targetProgress) {
            progress = Math.max(targetProgress, progress - delta);
        }
        
        // 过渡完成判定
        if (Math.abs(progress - targetProgress) < 0.0005f) {
            progress = targetProgress;
            isTransitioning = false;
            isExiting = false; // 退出完成
        } else {
            isTransitioning = true;
        }
    }
    
    // ========== 私有方法 ==========
    
    /**
     * 强制解除 TACZ 枪械瞄准状态
     */
    private static void forceDisableAiming(LocalPlayer player) {
        if (player == null) return;
        
        try {
            // 获取 IGunOperator
            Class<?> operatorClass = Class.forName("com.tacz.guns.api.entity.IGunOperator");
            // The gun mod's types are resolved by name at runtime. Any missing class, method or
            // field ends up in the catch, and aiming is left unchanged.
            Object operator = operatorClass.getMethod("fromLivingEntity", LivingEntity.class)
                    .invoke(null, player);
            
            if (operator != null) {
                // 调用 getDataHolder()
                Object dataHolder = operator.getClass().getMethod("getDataHolder").invoke(operator);
                
                if (dataHolder != null) {
                    // 设置 clientIsAiming = false
                    Class<?> dataHolderClass = dataHolder.getClass();
                    // getField only finds public fields.
                    Field field = dataHolderClass.getField("clientIsAiming");
                    field.setBoolean(dataHolder, false);
                }
            }
        } catch (Exception e) {
            // 静默失败，不影响游戏运行
        }
    }
    
    /**
     * 从低位预备动画正常退出（丝滑返回）
     * 通过切换到"待命"状态，触发下降动画
     */
    public static void exitWithAnimation() {
        // Left clicks use this exit path. Unlike toggle, it only leaves the stance, never enters
        // it, and keeps the cached speed.
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        
        // 冲刺时不允许退出低位预备
        if (player.m_20142_()) return;
        
        // 如果已经在退出中，不重复执行
        if (isExiting) {
            return;
        }
        
        // 如果在过渡中且进度较小（刚切换进来），不响应（避免误操作）
        if (isTransitioning && progress < 0.5f) {
            // While entering with progress below 0.5, clicks are ignored, so an early click does
            // not reverse the entry.
            return;
        }
        
        // 如果原本就没进入低位预备，直接返回
        if (!isLowReady) {
            return;
        }
    
        
        // 标记退出状态，避免重复触发退出
        isExiting = true;
        
        // 设置退出意图，交给后续正常过渡推进
        isLowReady = false;
        // Only the target changes here; onRenderTick then carries progress back to 0 and clears
        // isExiting.
        targetProgress = 0.0f;
        
        player.m_5661_(Component.m_237115_("message.selnolix.low_ready_exit"), true);
    }
    
    /**
     * 切换进入/退出低位预备状态
     */
    private static void toggle() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        
        // 冲刺时不允许进入/退出低位预备
        if (player.m_20142_()) return;
        
        // 当处于中段过渡时，不处理输入避免逻辑错乱
        if (isTransitioning && progress > 0.05f && progress < 0.95f) {
            // Presses are accepted when idle or near either end of a transition (progress at most
            // 0.05 or at least 0.95). For example, a press at 0.5 while entering is ignored.
            return;
        }
        
        // 重新计算过渡速度（基于当前持枪状态）
        recalculateSpeed(player);
        
        // 切换状态并设置目标进度
        isLowReady = !isLowReady;
        targetProgress = isLowReady ? 1.0f : 0.0f;
        // Clearing isExiting lets a toggle take over from a click-started exit near its end.
        isExiting = false; // 重置退出标志
        
        // 玩家提示
        String msgKey = isLowReady ? "message.selnolix.low_ready_enter" : "message.selnolix.low_ready_exit";
        player.m_5661_(Component.m_237115_(msgKey), true);
    }
    
    /**
     * 立即取消低位预备状态（不过渡）
     */
    public static void exitInstant() {
        // Resets every flag and progress at once. The next render frame finds progress equal to
        // the target and keeps isTransitioning false.
        isLowReady = false;
        isTransitioning = false;
        progress = 0.0F;
        targetProgress = 0.0F;
        isExiting = false;
    }
}
