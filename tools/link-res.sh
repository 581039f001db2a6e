#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks each AAR that Maven copied to target/aar, puts its classes.jar into target/classes,
# links src/main/res with every AAR's res/ through Debian's aapt, writes R.java for the app and for every
# library package, and the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=(com.easy.appcontroller)
for a in "$t"/aar/*.aar; do
    d=$t/aar-x/$(basename "$a" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && (cd "$d" && unzip -qo "$a")
        if [ -f "$d/classes.jar" ]; then
            (cd "$t/classes" && unzip -qqo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ])
        fi
    fi
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$p" ]; then
        pkgs+=("$p")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.easy.zhongzhong
END
