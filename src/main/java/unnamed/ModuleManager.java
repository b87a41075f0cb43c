package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleManager {
    public static ArrayList<KeyBinding> modules = new ArrayList<>();

    public ModuleManager() {
        modules.add(new GuiModule());
        modules.add(new SecondModule());
        modules.add(new SprintModule());
        modules.add(new FlightModule());
        modules.add(new SuicideModule());
        modules.add(new FullBright());
        modules.add(new MiddleClickFriend());
        modules.add(new EighthModule());
        modules.add(new InventoryCleaner());
        modules.add(new EspModule());
        modules.add(new MusicPlayer());
        modules.add(new TracerModule());
        modules.add(new PhaseModule());
        modules.add(new FourteenthModule());
        modules.add(new VanillaPhase());
        modules.add(new SpambotModule());
        modules.add(new GhostClient());
        modules.add(new Timer());
        modules.add(new StepModule());
        modules.add(new AirJumpModule());
        modules.add(new SpeedModule());
        modules.add(new Criticals());
        modules.add(new TwentyThirdModule());
        modules.add(new TwentyFourthModule());
        modules.add(new TwentyFifthModule());
        modules.add(new FreeCamModule());
        modules.add(new InstantStop());
        modules.add(new AutoRespawnModule());
        modules.add(new SneakModule());
        modules.add(new PotionSaverModule());
        modules.add(new ParticlesModule());
        modules.add(new GhostAura());
        modules.add(new BlinkModule());
        modules.add(new ThirtyFourthModule());
        modules.add(new RegenModule());
        modules.add(new ThirtySixthModule());
        modules.add(new AntiKnockbackModule());
        modules.add(new AutoArmor());
        modules.add(new AntiFireModule());
        modules.add(new ClickTeleport());
        modules.add(new ExtendedReachModule());
        modules.add(new FortySecondModule());
        modules.add(new InstantDrop());
        modules.add(new ChestStealer());
        modules.add(new NametagsModule());
        modules.add(new InstantRegen());
        modules.add(new ChestESPModule());
        modules.add(new FortyEighthModule());
        modules.add(new FortyNinthModule());
        modules.add(new FiftiethModule());
        modules.add(new AutoPot());
        modules.add(new LiquidWalkModule());
        modules.add(new FiftyThirdModule());
        modules.add(new BobbingModule());
        modules.add(new NoSlowDownModule());
        modules.add(new HideKeyBinds());
        modules.add(new SkinDerpModule());
        modules.add(new FiftyEighthModule());
        modules.add(new ScaffoldModule());
        modules.add(new SixtiethModule());
        modules.add(new ClearSaves());
        modules.add(new TextureManagerHolder());
        modules.add(new HudConfig());
        modules.add(new FastBowModule());
        modules.add(new Restrictions());
        modules.add(new MinecraftWrapper());
        modules.add(new SixtySeventhModule());
        modules.add(new AutoChestStealModule());
        modules.add(new HighJump());
        modules.add(new HypixelBoost());
        modules.add(new MultiServer());
    }

    public static ArrayList<KeyBinding> getModules() {
        return modules;
    }

    private static List filterByCategory(Category category) {
        List list = new ArrayList();
        for (KeyBinding module : getModules()) {
            if (module.getCategory() == category) {
                list.add(module);
            }
        }
        return list;
    }

    public KeyBinding getModuleByName(String name) {
        for (KeyBinding module : getModules()) {
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    public ArrayList getModulesByCategory(Category category) {
        ArrayList l = new ArrayList();
        for (KeyBinding m : getModules()) {
            if (m.getCategory() == category) {
                l.add(m);
            }
        }
        return l;
    }

    public KeyBinding getModuleByClass(Class aClass) {
        for (KeyBinding module : getModules()) {
            if (module.getClass() == aClass) {
                return module;
            }
        }
        return null;
    }
}
