#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/<main|test>, puts their classes on the
# class path (main: target/classes, test: target/test-classes) and, for main, links the app's res/ with every
# AAR's res/ in one aapt run: R.java for the app's R packages and the libraries', and target/resources.ap_
# for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
kind=${1:-main}
target=target
unpacked=$target/aar-unpacked
classes=$target/classes
[ "$kind" = test ] && classes=$target/test-classes
mkdir -p "$unpacked" "$classes"

# The app's own R packages besides cn.app.dialer (the modules the code imports R from).
app_packages="cn.app_dialer.library cn.braretro.content com.rewards.app com.app.sdk app.core.audit.main
com.app.newcomer app.core.feature.audit app com.vendor.sdk clib.core.video.round_redpacket app.local.dialer"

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
            [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$classes" || [ $? -le 11 ]
        done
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
extra=$(echo $app_packages | tr ' ' ':')
for dir in "${lib_dirs[@]}"; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -d "$dir/res" ] || [ -f "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && extra="$extra:$pkg"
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
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# Every R holds the same ids: the other packages' R extend the app's, which keeps javac fast.
main_r=$gen/cn/app/dialer/R.java
sed -i 's/public static final class /public static class /' "$main_r"
inner=$(sed -n 's/^ *public static class \([A-Za-z_]*\) {.*/\1/p' "$main_r")
find "$gen" -name R.java ! -path "$main_r" | while read -r r; do
    pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r")
    {
        echo "package $pkg;"
        echo "public final class R {"
        for c in $inner; do echo "    public static final class $c extends cn.app.dialer.R.$c {}"; done
        echo "}"
    } > "$r"
done
