#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar holds, puts their classes in
# target/classes, links their resources and the app's with Debian's aapt2 into R classes and an
# apk, and tells Robolectric where that apk, the manifest and the assets are.
set -euo pipefail
top=$(pwd)
out=target/res
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/zip" target/classes target/generated-sources/r target/test-classes/com/android/tools
libs=()
packages=()
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$out/$name"
    if [ -f "$out/$name/classes.jar" ]; then
        unzip -qo "$out/$name/classes.jar" -d target/classes -x 'META-INF/*'
    fi
    if [ -d "$out/$name/res" ] && [ -n "$(ls -A "$out/$name/res")" ]; then
        aapt2 compile --dir "$out/$name/res" -o "$out/zip/$name.zip"
        libs+=(-R "$out/zip/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir src/main/res -o "$out/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    "${libs[@]}" -R "$out/app.zip" --auto-add-overlay -A src/main/assets --java target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$out/app.apk"
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$top/$out/app.apk
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
EOF
