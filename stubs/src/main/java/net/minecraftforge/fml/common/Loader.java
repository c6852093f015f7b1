// Stand-in for Forge's net.minecraftforge.fml.common.Loader: loads a mod class as Forge does and prints what it registered.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final Map<String, Object> LOADED = new HashMap<String, Object>();
	private static String activeModId = "minecraft";

	public static String activeModId() {
		return activeModId;
	}

	/**
	 * Builds the @Mod class, fills each @SidedProxy field with the class named for the side and
	 * sends FMLInitializationEvent to its @Mod.EventHandler methods. A second load returns the first
	 * instance.
	 */
	public static Object load(String className, Side side) throws Exception {
		// Forge finds mods by scanning for @Mod classes and sends them preInit, init and postInit
		// events; this stub builds only the named class and sends only init.
		if (LOADED.containsKey(className))
			return LOADED.get(className);
		FMLCommonHandler.instance().side = side;
		Class<?> modClass = Class.forName(className);
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				f.setAccessible(true);
				String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
				f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, Class.forName(name).getDeclaredConstructor().newInstance());
			}
		}
		activeModId = modClass.getAnnotation(Mod.class).modid();
		FMLInitializationEvent event = new FMLInitializationEvent(side);
		for (Method m : modClass.getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
				m.invoke(mod, event);
		activeModId = "minecraft";
		LOADED.put(className, mod);
		return mod;
	}

	/** Loads the mod class named by the argument on the client side and prints what got registered. */
	public static void main(String[] args) throws Exception {
		// Forge's Loader has no such entry point: this one loads one mod as the client and prints
		// what each registry holds.
		load(args[0], Side.CLIENT);
		System.out.println("Items (" + GameRegistry.items().size() + "):");
		for (Map.Entry<String, Item> e : GameRegistry.items().entrySet())
			System.out.println("  " + e.getKey() + " = " + e.getValue().func_77658_a());
		System.out.println("Entities (" + EntityRegistry.NAMES.size() + "):");
		for (Map.Entry<Integer, String> e : EntityRegistry.NAMES.entrySet())
			System.out.println("  " + e.getKey() + " " + e.getValue() + " = " + EntityRegistry.CLASSES.get(e.getKey()).getSimpleName());
		System.out.println("Renderers (" + RenderingRegistry.RENDERERS.size() + "):");
		for (Map.Entry<Class<?>, Render> e : RenderingRegistry.RENDERERS.entrySet()) {
			Render r = e.getValue();
			System.out.println("  " + e.getKey().getSimpleName() + " drawn as "
					+ (r instanceof RenderSnowball ? ((RenderSnowball) r).item.func_77658_a() : r.getClass().getSimpleName()));
		}
		Map<Item, Map<Integer, ModelResourceLocation>> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().models;
		int bindings = 0;
		for (Map<Integer, ModelResourceLocation> metas : models.values())
			bindings += metas.size();
		System.out.println("Model bindings (" + bindings + "):");
		for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> e : models.entrySet())
			System.out.println("  " + e.getKey().func_77658_a() + " " + e.getValue());
		System.out.println("Key bindings (" + ClientRegistry.KEYS.size() + "):");
		for (KeyBinding k : ClientRegistry.KEYS)
			System.out.println("  " + k.description + " on key " + k.keyCode + " in " + k.category);
		System.out.println("Recipes: " + CraftingManager.getInstance().getRecipeList().size());
	}
}
