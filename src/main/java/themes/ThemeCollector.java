/*
 * Flow collector whose behavior depends on its variant. Variant 0 forwards each emitted
 * ConstraintsState to the listener in first, together with the WorkSpec in second. Any other
 * variant treats each emission as a theme key for the SettingViewModel in first. It then switches
 * to the main dispatcher to run ThemeSelectionCoroutine with the SettingActivity in second before
 * emit returns.
 */
package themes;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;

import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity;
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel;

import zallero.ThemeSelectionCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeCollector implements FlowCollector {
    public final int variant;
    public final Object first;
    public final Object second;

    public ThemeCollector(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // 0: forwards WorkManager constraint states; otherwise stores the selected theme key
        switch (variant) {
            case 0:
                ConstraintsState constraintsState = (ConstraintsState) value;
                ((OnConstraintsStateChangedListener) first).onConstraintsStateChanged((WorkSpec) second, constraintsState);
                return unit;
            default:
                String themeKey = (String) value;
                SettingViewModel settingViewModel = (SettingViewModel) first;
                // A null key falls back to "SYSTEM_DEFAULT", so the view model never receives null
                // from this path.
                if (themeKey == null) {
                    themeKey = "SYSTEM_DEFAULT";
                }
                settingViewModel.setSelectedThemeKey(themeKey);
                Object result = BuildersKt.withContext(Dispatchers.getMain(), new ThemeSelectionCoroutine((SettingActivity) second, settingViewModel), continuation);
                // When withContext suspends it returns COROUTINE_SUSPENDED, which must be passed
                // up so the caller suspends too; any completed result is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                return result;
        }
    }
}
