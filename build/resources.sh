#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/<main|test>, puts their classes on the
# class path (main: target/classes, test: target/test-classes) and, for main, links the app's res/ with every
# AAR's res/ in one aapt run: R.java for cn.app.dialer, the same R under the other names the code and the
# libraries import it by, and target/resources.ap_
# for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
kind=${1:-main}
target=target
unpacked=$target/aar-unpacked
classes=$target/classes
[ "$kind" = test ] && classes=$target/test-classes
mkdir -p "$unpacked" "$classes"

# The app's other R classes: each module's R, under the names the code imports (R, AppResources, ...).
holders="cn.app_dialer.library.R cn.braretro.content.R com.rewards.app.R com.app.sdk.R app.core.audit.main.R
com.app.newcomer.R app.core.feature.audit.R app.R com.vendor.sdk.R clib.core.video.round_redpacket.R
app.local.dialer.R app.home.R app.AppResources app.ads.sdk.AppResources app.audit.scan.filemanager.AppResources
app.core.main.AppResources app.core.module.audit.AppResources app.core.pub.AppResources app.home.AppResources
app.main.checkin.AppResources app.phone.optimize.audit.AppResources app.pub.main.AppResources
app.pub.ringtone.AppResources app.sdk.core.AppResources app.sdk.reward.AppResources app.update.AppResources
com.adsdk.core.AppResources com.app.module.main.AppResources com.app.reward.AppResources com.example.app.AppRes
com.sdk.core.AppResources com.sdk.newcomer.AppResources com.zenrobex.feature.AppResources sdk.ad.res.AppRes
sdk.ad.ui.widget.WidgetRes sdk.pub.newcomer.AppResources"

lib_dirs=()
for aar in "$target"/aar/"$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    # a test AAR that main already has is already on the class path
    [ "$kind" = test ] && [ -e "$target/aar/main/$name.aar" ] && continue
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$dir/classes" 2>/dev/null || [ $? -le 11 ]
        done
        # libraries built on the old support library get the AndroidX names
        if [ -d "$dir/classes" ]; then
            python3 build/jetify.py "$dir/classes"
            cp -r "$dir/classes/." "$classes/"
        fi
        if [ -d "$dir/res" ]; then
            # aapt (v1) refuses some aapt2-only syntax: rewrite it
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        fi
    fi
    lib_dirs+=("$dir")
done

[ "$kind" = main ] || exit 0

res_args=(-S src/main/res)
for dir in "${lib_dirs[@]}"; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -d "$dir/res" ] || [ -f "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && holders="$holders $pkg.R"
    fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"

# Every R holds the same ids: the others extend the app's R classes, which keeps javac fast.
main_r=$gen/cn/app/dialer/R.java
sed -i 's/public static final class /public static class /' "$main_r"
inner=$(sed -n 's/^ *public static class \([A-Za-z_]*\) {.*/\1/p' "$main_r")
for holder in $holders; do
    pkg=${holder%.*}
    name=${holder##*.}
    mkdir -p "$gen/${pkg//.//}"
    {
        echo "package $pkg;"
        echo "public final class $name {"
        for c in $inner; do echo "    public static final class $c extends cn.app.dialer.R.$c {}"; done
        echo "}"
    } > "$gen/${pkg//.//}/$name.java"
done
